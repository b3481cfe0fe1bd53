/*
 * Holds a player lookup result and its serializer. It has a list of vibixSources, two optional
 * single sources, voiceover names, season and episode counts, backdrop, quality and a done flag,
 * and all nine serialized elements are optional. The same defaults (empty lists, null sources,
 * zeros, empty strings, false) are used by the no-argument constructor, by the seen constructor
 * that deserialize calls, and by serialize, which leaves out any field equal to its default.
 * labeledSources flattens the list and the two optional sources into one list and gives each entry
 * a numbered label with a display name looked up in sourceNames. copy$default builds a modified
 * copy field by field.
 */
package com.fenbezo.kino.data;

import app.kino.catalog.PlayerType;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PlayersResult {
    public static final Companion Companion;
    /**
     * Slots 0 and 3 hold list serializers for vibixSources and voiceovers. The other slots are
     * null because those elements use built-in serializers chosen in childSerializers.
     */
    public static final KSerializer[] fieldSerializers;
    /**
     * Maps a source key to the display name used in labels. It is stored as Object, so
     * labeledSources casts it to Map before each lookup.
     */
    public static final Object sourceNames;

    public final List<PlayerSource> vibixSources;
    public final PlayerSource apbugallSource;
    public final PlayerSource veoveoSource;
    public final List<String> voiceovers;
    public final int seasons;
    public final int lastEpisode;
    public final String backdrop;
    public final String quality;
    public final boolean done;

    static {
        Companion companion = new Companion();
        Companion = companion;
        fieldSerializers = new KSerializer[]{new ArrayListSerializer(PlayerSource.$serializer.INSTANCE), null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null};
        // Only the keys vibix, apbugall and veoveo have names here; labeledSources shows any other
        // key unchanged.
        sourceNames = MapsKt.mapOf(new Pair[]{new Pair("vibix", "Vibix"), new Pair("apbugall", "Apbugall"), new Pair("veoveo", "VeoVeo")});
    }

    public PlayersResult() {
        // Uses the same defaults that the seen constructor applies to absent elements and that
        // serialize leaves out, so this instance encodes as an empty structure unless the format
        // encodes defaults.
        this(CollectionsKt.emptyList(), null, null, CollectionsKt.emptyList(), 0, 0, "", "", false);
    }

    public PlayersResult(List<PlayerSource> vibixSources, PlayerSource apbugallSource, PlayerSource veoveoSource, List<String> voiceovers, int seasons, int lastEpisode, String backdrop, String quality, boolean done) {
        super();
        Intrinsics.checkNotNullParameter(vibixSources, "vibixSources");
        Intrinsics.checkNotNullParameter(voiceovers, "voiceovers");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.vibixSources = vibixSources;
        this.apbugallSource = apbugallSource;
        this.veoveoSource = veoveoSource;
        this.voiceovers = voiceovers;
        this.seasons = seasons;
        this.lastEpisode = lastEpisode;
        this.backdrop = backdrop;
        this.quality = quality;
        this.done = done;
    }

    // Used by the serializer; fields whose bit is missing from seen get their defaults.
    public PlayersResult(int seen, List<PlayerSource> vibixSources, PlayerSource apbugallSource, PlayerSource veoveoSource, List<String> voiceovers, int seasons, int lastEpisode, String backdrop, String quality, boolean done) {
        super();
        // Bit 2^n set means element n was decoded. For example, seen 272 (256 + 16) keeps only
        // seasons and done, and every other field takes its default.
        if ((seen & 1) == 0) {
            this.vibixSources = CollectionsKt.emptyList();
        } else {
            this.vibixSources = vibixSources;
        }
        if ((seen & 2) == 0) {
            this.apbugallSource = null;
        } else {
            this.apbugallSource = apbugallSource;
        }
        if ((seen & 4) == 0) {
            this.veoveoSource = null;
        } else {
            this.veoveoSource = veoveoSource;
        }
        if ((seen & 8) == 0) {
            this.voiceovers = CollectionsKt.emptyList();
        } else {
            this.voiceovers = voiceovers;
        }
        if ((seen & 16) == 0) {
            this.seasons = 0;
        } else {
            this.seasons = seasons;
        }
        if ((seen & 32) == 0) {
            this.lastEpisode = 0;
        } else {
            this.lastEpisode = lastEpisode;
        }
        if ((seen & 64) == 0) {
            this.backdrop = "";
        } else {
            this.backdrop = backdrop;
        }
        if ((seen & 128) == 0) {
            this.quality = "";
        } else {
            this.quality = quality;
        }
        if ((seen & 256) == 0) {
            this.done = false;
        } else {
            this.done = done;
        }
    }

    // Each set bit of mask keeps the matching value of playersResult instead of the argument.
    public static PlayersResult copy$default(PlayersResult playersResult, List<PlayerSource> newVibixSources, PlayerSource newApbugallSource, PlayerSource newVeoveoSource, List<String> newVoiceovers, int newSeasons, int newLastEpisode, String newBackdrop, String newQuality, boolean newDone, int mask) {
        List<PlayerSource> vibixSources;
        PlayerSource apbugallSource;
        PlayerSource veoveoSource;
        List<String> voiceovers;
        int seasons;
        int lastEpisode;
        String backdrop;
        String quality;
        boolean done;
        if ((mask & 1) != 0) {
            vibixSources = playersResult.vibixSources;
        } else {
            vibixSources = newVibixSources;
        }
        if ((mask & 2) != 0) {
            apbugallSource = playersResult.apbugallSource;
        } else {
            apbugallSource = newApbugallSource;
        }
        if ((mask & 4) != 0) {
            veoveoSource = playersResult.veoveoSource;
        } else {
            veoveoSource = newVeoveoSource;
        }
        if ((mask & 8) != 0) {
            voiceovers = playersResult.voiceovers;
        } else {
            voiceovers = newVoiceovers;
        }
        if ((mask & 16) != 0) {
            seasons = playersResult.seasons;
        } else {
            seasons = newSeasons;
        }
        if ((mask & 32) != 0) {
            lastEpisode = playersResult.lastEpisode;
        } else {
            lastEpisode = newLastEpisode;
        }
        if ((mask & 64) != 0) {
            backdrop = playersResult.backdrop;
        } else {
            backdrop = newBackdrop;
        }
        if ((mask & 128) != 0) {
            quality = playersResult.quality;
        } else {
            quality = newQuality;
        }
        if ((mask & 256) != 0) {
            done = playersResult.done;
        } else {
            done = newDone;
        }
        // These null checks run after the mask is applied, so a null argument passes when its bit
        // keeps the existing value.
        Intrinsics.checkNotNullParameter(vibixSources, "vibixSources");
        Intrinsics.checkNotNullParameter(voiceovers, "voiceovers");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(quality, "quality");
        return new PlayersResult(vibixSources, apbugallSource, veoveoSource, voiceovers, seasons, lastEpisode, backdrop, quality, done);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PlayersResult)) return false;
        PlayersResult other = (PlayersResult) object;
        if (!Intrinsics.areEqual(this.vibixSources, other.vibixSources)) return false;
        if (!Intrinsics.areEqual(this.apbugallSource, other.apbugallSource)) return false;
        if (!Intrinsics.areEqual(this.veoveoSource, other.veoveoSource)) return false;
        if (!Intrinsics.areEqual(this.voiceovers, other.voiceovers)) return false;
        if (this.seasons != other.seasons) return false;
        if (this.lastEpisode != other.lastEpisode) return false;
        if (!Intrinsics.areEqual(this.backdrop, other.backdrop)) return false;
        if (!Intrinsics.areEqual(this.quality, other.quality)) return false;
        if (this.done != other.done) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "PlayersResult(vibixSources=" + this.vibixSources + ", apbugallSource=" + this.apbugallSource + ", veoveoSource=" + this.veoveoSource + ", voiceovers=" + this.voiceovers + ", seasons=" + this.seasons + ", lastEpisode=" + this.lastEpisode + ", backdrop=" + this.backdrop + ", quality=" + this.quality + ", done=" + this.done + ")";
    }

    @Override
    public final int hashCode() {
        // Null optional sources contribute 0, and done contributes 1231 or 1237, the values
        // Boolean.hashCode uses, so the fields line up with what equals compares.
        int _hashCode = this.vibixSources.hashCode() * 31;
        PlayerSource apbugall = this.apbugallSource;
        _hashCode = (_hashCode + (apbugall == null ? 0 : apbugall.hashCode())) * 31;
        PlayerSource veoveo = this.veoveoSource;
        _hashCode = (_hashCode + (veoveo == null ? 0 : veoveo.hashCode())) * 31;
        _hashCode = (((((this.voiceovers.hashCode() + _hashCode) * 31 + this.seasons) * 31 + this.lastEpisode) * 31 + this.backdrop.hashCode()) * 31 + this.quality.hashCode()) * 31;
        return _hashCode + (this.done ? 1231 : 1237);
    }

    /**
     * Returns a new list ordered as vibixSources in their own order, then apbugallSource and then
     * veoveoSource when present, numbered from 1. For example, two vibixSources plus veoveoSource
     * give "Плеер 1 · Vibix", "Плеер 2 · Vibix" and "Плеер 3 · VeoVeo". Input labels are replaced,
     * while key, kind, url and widget are carried over, and with no sources at all the result is
     * empty.
     */
    public final ArrayList<PlayerSource> labeledSources() {
        List<PlayerSource> sources = new ArrayList<>();
        for (PlayerSource playerSource : this.vibixSources) {
            sources.add(playerSource);
        }

        PlayerSource apbugall = this.apbugallSource;
        if (apbugall != null) {
            sources.add(apbugall);
        }

        PlayerSource veoveo = this.veoveoSource;
        if (veoveo != null) {
            sources.add(veoveo);
        }

        // Sized in advance to the number of gathered sources, since each one yields exactly one
        // labeled entry.
        ArrayList<PlayerSource> labeled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        int index = 0;
        for (ListIterator<PlayerSource> iterator = sources.listIterator(); iterator.hasNext(); ) {
            PlayerSource source = iterator.next();
            // Guards the running index against int overflow, which would otherwise produce
            // negative player numbers.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String key = source.key;
            // Unknown keys are shown as they are.
            String name = (String) ((Map) sourceNames).get(key);
            if (name == null) {
                name = key;
            }

            // Adding 1 to the zero-based position gives the player number shown to the user.
            String label = "Плеер " + (index + 1) + " · " + name;
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(label, "label");
            PlayerType kind = source.kind;
            Intrinsics.checkNotNullParameter(kind, "kind");
            String url = source.url;
            Intrinsics.checkNotNullParameter(url, "url");
            // A new PlayerSource is built because its fields are final; the source objects held by
            // this result are left as they were.
            labeled.add(new PlayerSource(key, label, kind, url, source.widget));
            index++;
        }

        return labeled;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<PlayersResult> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            $serializer resultSerializer = new $serializer();
            INSTANCE = resultSerializer;
            // All nine elements are marked optional, so any subset decodes, including an empty
            // structure, and the seen constructor fills the gaps.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.fenbezo.kino.data.PlayersResult", resultSerializer, 9);
            pluginGeneratedSerialDescriptor.addElement("vibixSources", true);
            pluginGeneratedSerialDescriptor.addElement("apbugallSource", true);
            pluginGeneratedSerialDescriptor.addElement("veoveoSource", true);
            pluginGeneratedSerialDescriptor.addElement("voiceovers", true);
            pluginGeneratedSerialDescriptor.addElement("seasons", true);
            pluginGeneratedSerialDescriptor.addElement("lastEpisode", true);
            pluginGeneratedSerialDescriptor.addElement("backdrop", true);
            pluginGeneratedSerialDescriptor.addElement("quality", true);
            pluginGeneratedSerialDescriptor.addElement("done", true);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The entries follow descriptor indices 0 to 8. The two single sources are wrapped as
            // nullable, and the list serializers come from fieldSerializers.
            return new KSerializer[]{PlayersResult.fieldSerializers[0], BuiltinSerializersKt.getNullable(PlayerSource.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PlayerSource.$serializer.INSTANCE), PlayersResult.fieldSerializers[3], IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public PlayersResult deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List vibixSources = null;
            PlayerSource apbugallSource = null;
            PlayerSource veoveoSource = null;
            List voiceovers = null;

            String backdrop = null;
            String quality = null;
            // The presence bits of the decoded fields, handed to the seen constructor.
            int seen = 0;
            int seasons = 0;
            int lastEpisode = 0;
            boolean done = false;
            boolean decodeDone = true;

            while (decodeDone) {
                int index = input.decodeElementIndex(descriptor);

                // An index of -1 ends the loop. Otherwise indices may arrive in any order, and
                // each case sets bit 2^index in seen.
                switch (index) {
                    case -1:
                        decodeDone = false;
                        break;

                    case 0:
                        vibixSources = input.decodeSerializableElement(
                                descriptor, 0, PlayersResult.fieldSerializers[0], vibixSources
                        );
                        seen |= 1;
                        break;

                    case 1:
                        apbugallSource = input.decodeNullableSerializableElement(
                                descriptor, 1, PlayerSource.$serializer.INSTANCE, apbugallSource
                        );
                        seen |= 2;
                        break;

                    case 2:
                        veoveoSource = input.decodeNullableSerializableElement(
                                descriptor, 2, PlayerSource.$serializer.INSTANCE, veoveoSource
                        );
                        seen |= 4;
                        break;

                    case 3:
                        voiceovers = input.decodeSerializableElement(
                                descriptor, 3, PlayersResult.fieldSerializers[3], voiceovers
                        );
                        seen |= 8;
                        break;

                    case 4:
                        seasons = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;

                    case 5:
                        lastEpisode = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;

                    case 6:
                        backdrop = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;

                    case 7:
                        quality = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;

                    case 8:
                        done = input.decodeBooleanElement(descriptor, 8);
                        seen |= 256;
                        break;

                    default:
                        // Indices above 8 match no descriptor element, so decoding stops with an
                        // exception.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Locals for absent elements are still null or zero at this point; the seen
            // constructor replaces them with defaults because their bits are unset.
            return new PlayersResult(
                    seen,
                    (List<PlayerSource>) vibixSources,
                    apbugallSource,
                    veoveoSource,
                    (List<String>) voiceovers,
                    seasons,
                    lastEpisode,
                    backdrop,
                    quality,
                    done
            );
        }

        @Override
        public void serialize(Encoder encoder, PlayersResult playersResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playersResult, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = PlayersResult.Companion;
            // Each field is written only if the format asks for defaults or the value differs from
            // its default. The list check uses equals, so any empty list counts as the default and
            // is left out.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(playersResult.vibixSources, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, PlayersResult.fieldSerializers[0], playersResult.vibixSources);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || playersResult.apbugallSource != null) {
                output.encodeNullableSerializableElement(descriptor, 1, PlayerSource.$serializer.INSTANCE, playersResult.apbugallSource);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || playersResult.veoveoSource != null) {
                output.encodeNullableSerializableElement(descriptor, 2, PlayerSource.$serializer.INSTANCE, playersResult.veoveoSource);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(playersResult.voiceovers, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 3, PlayersResult.fieldSerializers[3], playersResult.voiceovers);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || playersResult.seasons != 0) {
                output.encodeIntElement(descriptor, 4, playersResult.seasons);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || playersResult.lastEpisode != 0) {
                output.encodeIntElement(descriptor, 5, playersResult.lastEpisode);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(playersResult.backdrop, "")) {
                output.encodeStringElement(descriptor, 6, playersResult.backdrop);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(playersResult.quality, "")) {
                output.encodeStringElement(descriptor, 7, playersResult.quality);
            }

            // Done is written only when it is true or the format encodes defaults; false is
            // restored on read through the unset bit 256.
            if (output.shouldEncodeElementDefault(descriptor, 8) || playersResult.done) {
                output.encodeBooleanElement(descriptor, 8, playersResult.done);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<PlayersResult> serializer() {
            return PlayersResult.$serializer.INSTANCE;
        }
    }
}
