/*
 * Holds one title's catalogue data, keyed by kpId, as an immutable value and converts it to and
 * from a kotlinx.serialization format. Decoding walks the elements the decoder reports, records
 * each one read as bit 1 << index in an int mask, and hands the values plus the mask to the mask
 * constructor, which puts a default in every element whose bit is clear. Encoding always writes
 * kpId and skips any other element still equal to that same default, so a skipped element decodes
 * back to the value it had. Element index, mask bit and slot in the shared serializers array all
 * follow one order, fixed by the descriptor built in the $serializer static block.
 */
package com.fenbezo.kino.data;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Movie {
    /**
     * Required on decoding (the only element added as non-optional), always encoded, and the first
     * field compared by equals.
     */
    public final long kpId;
    public final String titleRu;
    public final String titleEn;
    /**
     * Nullable with null as its default, so a Movie without a year encodes with no year element.
     */
    public final Integer year;
    /**
     * Read by isSeries only when seasons is not positive; defaults to an empty string.
     */
    public final String type;
    public final String poster;
    public final String backdrop;
    public final Double ratingKp;
    public final Double ratingImdb;
    public final String description;
    public final String shortDescription;
    public final List<String> genres;
    public final List<String> countries;
    /**
     * Any value above zero makes isSeries return true whatever type holds.
     */
    public final int seasons;
    public final int lastEpisode;
    public final List<String> voiceovers;
    public final String quality;

    public static final Companion Companion = new Companion();

    /**
     * Per-element serializers indexed like the descriptor; only the list elements have one, and
     * the rest are null because their primitive serializers are named directly where they are
     * used.
     */
    public static final KSerializer[] serializers;

    /** Title in RU if not blank, EN otherwise. */
    public final String getTitle() {
        String ru = this.titleRu;
        // isBlank treats whitespace-only text as blank, so titleRu "  " returns titleEn; when both
        // are blank, titleEn is returned unchanged and the result can be empty.
        return StringsKt.isBlank(ru) ? this.titleEn : ru;
    }

    public final boolean isSeries() {
        int i = this.seasons;
        // A positive season count decides on its own; only at zero or below is type inspected.
        // Examples: seasons 0 with type "tv-series" contains "SERIES" ignoring case and gives
        // true, type "Serial" matches the second test, and type "movie" gives false.
        if (i <= 0) {
            String type = this.type;
            if (!StringsKt.contains(type, "SERIES", true) && ! type.equalsIgnoreCase("serial")) {
                return false;
            }
        }
        return true;
    }

    // Fills defaults for the fields whose bit is set in mask.
    public Movie(long kpId, String titleRu, String titleEn, Integer year, String type, String poster, String backdrop, Double ratingKp, Double ratingImdb, String description, String shortDescription, List genres, List countries, String quality, int mask) {
        // Unlike the decoding constructor, a set bit here means use the default: mask 12 (bits 4
        // and 8) yields titleEn "" and year null while the other arguments are kept. titleRu and
        // poster are passed through whatever the mask holds, and seasons, lastEpisode and
        // voiceovers are not parameters, so they are always 0, 0 and an empty list.
        this(kpId, titleRu, (mask & 4) != 0 ? "" : titleEn, (mask & 8) != 0 ? null : year, (mask & 16) != 0 ? "" : type, poster, (mask & 64) != 0 ? "" : backdrop, (mask & 128) != 0 ? null : ratingKp, (mask & 256) != 0 ? null : ratingImdb, (mask & 512) != 0 ? "" : description, (mask & 1024) != 0 ? "" : shortDescription, (mask & 2048) != 0 ? EmptyList.INSTANCE : genres, (mask & 4096) != 0 ? EmptyList.INSTANCE : countries, 0, 0, EmptyList.INSTANCE, (mask & 65536) != 0 ? "" : quality);
    }

    /**
     * Canonical constructor that the default-filling constructor delegates to; the decoding
     * constructor assigns the fields itself and does not run these null checks.
     */
    public Movie(long kpId, String titleRu, String titleEn, Integer year, String type, String poster, String backdrop, Double ratingKp, Double ratingImdb, String description, String shortDescription, List<String> genres, List<String> countries, int seasons, int lastEpisode, List<String> voiceovers, String quality) {
        // Every non-null reference is checked before any field is assigned, so a null argument
        // throws before the object is partly built; year, ratingKp and ratingImdb are the only
        // references allowed to be null.
        Intrinsics.checkNotNullParameter(titleRu, "titleRu");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(voiceovers, "voiceovers");
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.kpId = kpId;
        this.titleRu = titleRu;
        this.titleEn = titleEn;
        this.year = year;
        this.type = type;
        this.poster = poster;
        this.backdrop = backdrop;
        this.ratingKp = ratingKp;
        this.ratingImdb = ratingImdb;
        this.description = description;
        this.shortDescription = shortDescription;
        this.genres = genres;
        this.countries = countries;
        this.seasons = seasons;
        this.lastEpisode = lastEpisode;
        this.voiceovers = voiceovers;
        this.quality = quality;
    }

    public static final class Companion {
        // Returns the generated serializer.
        public final KSerializer serializer() {
            // Each call returns the same singleton, created once in the $serializer static
            // initializer.
            return $serializer.INSTANCE;
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array has 17 slots, one per descriptor element; slots 11, 12 and 15 (genres,
        // countries, voiceovers) hold list-of-string serializers built on the single
        // StringSerializer.
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null,
                new ArrayListSerializer(stringSerializer),
                new ArrayListSerializer(stringSerializer), null, null,
                new ArrayListSerializer(stringSerializer), null};
    }

    // Used by the generated serializer; fields whose bit is not set in mask get their defaults.
    public Movie(int mask, long kpId, String titleRu, String titleEn, Integer year, String type, String poster, String backdrop, Double ratingKp, Double ratingImdb, String description, String shortDescription, List genres, List countries, int seasons, int lastEpisode, List voiceovers, String quality) {
        // kpId is the only required element. Without bit 1 construction never completes: if the
        // throwMissingFieldException call returns, throw null raises a NullPointerException.
        if (1 != (mask & 1)) {
            // The mask, the required-bit pattern 1 and the descriptor are passed so the error can
            // be built from them.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kpId = kpId;
        // Each element with a clear bit gets its default regardless of the argument, so the null
        // placeholders deserialize leaves for absent strings never reach a field. Example: mask 3
        // keeps kpId and titleRu and sets titleEn to "" and year to null.
        this.titleRu = (mask & 2) == 0 ? "" : titleRu;
        this.titleEn = (mask & 4) == 0 ? "" : titleEn;
        this.year = (mask & 8) == 0 ? null : year;
        this.type = (mask & 16) == 0 ? "" : type;
        this.poster = (mask & 32) == 0 ? "" : poster;
        this.backdrop = (mask & 64) == 0 ? "" : backdrop;
        this.ratingKp = (mask & 128) == 0 ? null : ratingKp;
        this.ratingImdb = (mask & 256) == 0 ? null : ratingImdb;
        this.description = (mask & 512) == 0 ? "" : description;
        this.shortDescription = (mask & 1024) == 0 ? "" : shortDescription;
        // Absent lists share the single EmptyList instance instead of allocating a list per
        // object.
        this.genres = (mask & 2048) == 0 ? EmptyList.INSTANCE : genres;
        this.countries = (mask & 4096) == 0 ? EmptyList.INSTANCE : countries;
        // Absent counts become 0, which makes isSeries fall back to checking type.
        this.seasons = (mask & 8192) == 0 ? 0 : seasons;
        this.lastEpisode = (mask & 16384) == 0 ? 0 : lastEpisode;
        this.voiceovers = (32768 & mask) == 0 ? EmptyList.INSTANCE : voiceovers;
        this.quality = (mask & 65536) == 0 ? "" : quality;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Slots 11, 12 and 15 come from the shared serializers array, so the list serializers
         * reported here are the same instances that deserialize and serialize use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor order. Only the nullable elements year, ratingKp and
            // ratingImdb (indices 3, 7 and 8) are passed through getNullable.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(intSerializer),
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(doubleSerializer),
                    BuiltinSerializersKt.getNullable(doubleSerializer),
                    stringSerializer,
                    stringSerializer,
                    serializers[11],
                    serializers[12],
                    intSerializer,
                    intSerializer,
                    serializers[15],
                    stringSerializer};
        }

        @Override
        public final Movie deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = Movie.serializers;
            // Starting values are placeholders: any element not read is replaced by its default in
            // the mask constructor, and a missing kpId throws there, so this 0 is never stored.
            long kpId = 0L;
            String titleRu = null;
            String titleEn = null;
            Integer year = null;
            String type = null;
            String poster = null;
            String backdrop = null;
            Double ratingKp = null;
            Double ratingImdb = null;
            String description = null;
            String shortDescription = null;
            List genres = null;
            List countries = null;
            int seasons = 0;
            int lastEpisode = 0;
            List voiceovers = null;
            String quality = null;
            // Bit i (value 1 << i) is set once element i has been read; reading kpId, titleRu and
            // quality, for example, gives 1 | 2 | 65536 = 65539.
            int mask = 0;
            boolean reading = true;
            // Elements are handled in whatever order the decoder reports them, and -1 from
            // decodeElementIndex ends the loop.
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kpId = input.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        titleRu = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        titleEn = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The previous value is passed in, and the bit is set even when the input
                        // holds an explicit null, so a null year is stored as read rather than
                        // defaulted; both paths end in null.
                        year = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, year);
                        mask |= 8;
                        break;
                    case 4:
                        type = input.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        poster = input.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        backdrop = input.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        ratingKp = input.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, ratingKp);
                        mask |= 128;
                        break;
                    case 8:
                        ratingImdb = input.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, ratingImdb);
                        mask |= 256;
                        break;
                    case 9:
                        description = input.decodeStringElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        shortDescription = input.decodeStringElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        // List elements decode through the shared array slot, using the list
                        // serializer built in the Movie static block.
                        genres = input.decodeSerializableElement(serialDescriptor, 11, kSerializerArr[11], genres);
                        mask |= 2048;
                        break;
                    case 12:
                        countries = input.decodeSerializableElement(serialDescriptor, 12, kSerializerArr[12], countries);
                        mask |= 4096;
                        break;
                    case 13:
                        // Counts are read as plain ints, so an explicit 0 and an absent element
                        // produce the same object.
                        seasons = input.decodeIntElement(serialDescriptor, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        lastEpisode = input.decodeIntElement(serialDescriptor, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        voiceovers = input.decodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], voiceovers);
                        mask |= 32768;
                        break;
                    case 16:
                        quality = input.decodeStringElement(serialDescriptor, 16);
                        mask |= 65536;
                        break;
                    default:
                        // Any index outside 0..16 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the object is built, so a missing-kpId exception from
            // the constructor comes only after the input has been read to its end.
            input.endStructure(serialDescriptor);
            return new Movie(mask, kpId, titleRu, titleEn, year, type, poster, backdrop, ratingKp, ratingImdb, description, shortDescription, genres, countries, seasons, lastEpisode, voiceovers, quality);
        }

        public final void serialize(Encoder encoder, Movie movie) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(movie, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // kpId has no default and is written unconditionally.
            output.encodeLongElement(serialDescriptor, 0, movie.kpId);
            // Each optional element is written only when shouldEncodeElementDefault returns true or
            // the value differs from its default. Otherwise it is left out, and decoding restores the
            // same default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(movie.titleRu, "")) {
                output.encodeStringElement(serialDescriptor, 1, movie.titleRu);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(movie.titleEn, "")) {
                output.encodeStringElement(serialDescriptor, 2, movie.titleEn);
            }
            // For the nullable elements the default is null: a null year is omitted unless the
            // format asks for defaults, and then it is written as null through the nullable
            // encoder.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || movie.year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, movie.year);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(movie.type, "")) {
                output.encodeStringElement(serialDescriptor, 4, movie.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(movie.poster, "")) {
                output.encodeStringElement(serialDescriptor, 5, movie.poster);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(movie.backdrop, "")) {
                output.encodeStringElement(serialDescriptor, 6, movie.backdrop);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || movie.ratingKp != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, movie.ratingKp);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || movie.ratingImdb != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, movie.ratingImdb);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(movie.description, "")) {
                output.encodeStringElement(serialDescriptor, 9, movie.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(movie.shortDescription, "")) {
                output.encodeStringElement(serialDescriptor, 10, movie.shortDescription);
            }
            // Lists are compared by equals with the empty list, so any empty list, whatever its
            // class, counts as the default and is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(movie.genres, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 11, Movie.serializers[11], movie.genres);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(movie.countries, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 12, Movie.serializers[12], movie.countries);
            }
            // Only a count of exactly 0 is skipped; a negative count is still written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || movie.seasons != 0) {
                output.encodeIntElement(serialDescriptor, 13, movie.seasons);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || movie.lastEpisode != 0) {
                output.encodeIntElement(serialDescriptor, 14, movie.lastEpisode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(movie.voiceovers, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 15, Movie.serializers[15], movie.voiceovers);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(movie.quality, "")) {
                output.encodeStringElement(serialDescriptor, 16, movie.quality);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point of the serializer interface; a value that is not a Movie fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Movie) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Movie has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // The element count 17 must equal the number of addElement calls below and the length
            // of Movie.serializers, since all three share the same indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.fenbezo.kino.data.Movie", $serializer, 17);

            // The boolean marks an element optional; kpId alone is false, which is why the
            // decoding constructor throws when bit 1 is missing. Call order sets each element's
            // index, so reordering these lines changes the mask bits and array slots the rest of
            // the class relies on.
            pluginGeneratedSerialDescriptor.addElement("kpId", false);
            pluginGeneratedSerialDescriptor.addElement("titleRu", true);
            pluginGeneratedSerialDescriptor.addElement("titleEn", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("poster", true);
            pluginGeneratedSerialDescriptor.addElement("backdrop", true);
            pluginGeneratedSerialDescriptor.addElement("ratingKp", true);
            pluginGeneratedSerialDescriptor.addElement("ratingImdb", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("shortDescription", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("countries", true);
            pluginGeneratedSerialDescriptor.addElement("seasons", true);
            pluginGeneratedSerialDescriptor.addElement("lastEpisode", true);
            pluginGeneratedSerialDescriptor.addElement("voiceovers", true);
            pluginGeneratedSerialDescriptor.addElement("quality", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    @Override
    public final int hashCode() {
        long kpId = this.kpId;
        // kpId is folded to an int by XOR of its high and low halves, then every field is mixed in
        // with factor 31 in declaration order. Example: kpId 4294967297 has high half 1 and low
        // half 1, so it contributes 0, the same as kpId 0.
        int combine = ((((int) (kpId ^ (kpId >>> 32))) * 31 + this.titleRu.hashCode()) * 31 + this.titleEn.hashCode()) * 31;
        Integer year = this.year;
        // A null year, ratingKp or ratingImdb contributes 0 to the running hash.
        int combine2 = ((((combine + (year == null ? 0 : year.hashCode())) * 31 + this.type.hashCode()) * 31 + this.poster.hashCode()) * 31 + this.backdrop.hashCode()) * 31;
        Double ratingKp = this.ratingKp;
        int hashCode = (combine2 + (ratingKp == null ? 0 : ratingKp.hashCode())) * 31;
        Double ratingImdb = this.ratingImdb;
        int combine3 = (((hashCode + (ratingImdb != null ? ratingImdb.hashCode() : 0)) * 31 + this.description.hashCode()) * 31 + this.shortDescription.hashCode()) * 31;
        // Lists use List.hashCode, so equal contents give equal hashes whatever the list class, in
        // line with equals.
        int hashCode2 = (this.genres.hashCode() + combine3) * 31;
        int hashCode3 = (((this.countries.hashCode() + hashCode2) * 31 + this.seasons) * 31 + this.lastEpisode) * 31;
        int hashCode4 = (this.voiceovers.hashCode() + hashCode3) * 31;
        return this.quality.hashCode() + hashCode4;
    }

    // Codegen-synthesizable equality.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) obj;
        // kpId is compared first as the cheapest check; the other fields follow in declaration
        // order, and the first difference returns false.
        if (this.kpId != movie.kpId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleRu, movie.titleRu) || !Intrinsics.areEqual(this.titleEn, movie.titleEn) || !Intrinsics.areEqual(this.year, movie.year) || !Intrinsics.areEqual(this.type, movie.type) || !Intrinsics.areEqual(this.poster, movie.poster) || !Intrinsics.areEqual(this.backdrop, movie.backdrop) || !Intrinsics.areEqual(this.ratingKp, movie.ratingKp) || !Intrinsics.areEqual(this.ratingImdb, movie.ratingImdb) || !Intrinsics.areEqual(this.description, movie.description) || !Intrinsics.areEqual(this.shortDescription, movie.shortDescription) || !Intrinsics.areEqual(this.genres, movie.genres) || !Intrinsics.areEqual(this.countries, movie.countries) || this.seasons != movie.seasons || this.lastEpisode != movie.lastEpisode || !Intrinsics.areEqual(this.voiceovers, movie.voiceovers) || !Intrinsics.areEqual(this.quality, movie.quality)) {
            return false;
        }
        return true;
    }

    // Codegen-synthesizable printer.
    @Override
    public final String toString() {
        // A null year or rating prints as "null", and each list prints through its own toString.
        return "Movie(kpId=" + this.kpId + ", titleRu=" + this.titleRu + ", titleEn=" + this.titleEn + ", year=" + this.year + ", type=" + this.type + ", poster=" + this.poster + ", backdrop=" + this.backdrop + ", ratingKp=" + this.ratingKp + ", ratingImdb=" + this.ratingImdb + ", description=" + this.description + ", shortDescription=" + this.shortDescription + ", genres=" + this.genres + ", countries=" + this.countries + ", seasons=" + this.seasons + ", lastEpisode=" + this.lastEpisode + ", voiceovers=" + this.voiceovers + ", quality=" + this.quality + ")";
    }

}
