/*
 * Defines an immutable player entry made of a key, a display label, a player kind, a URL and
 * optional widget attributes, with value equality and a kotlinx.serialization serializer. The
 * nested $serializer describes five elements: key, label and kind are required, and url and widget
 * are optional. deserialize gathers the elements into locals and sets one bit per element in seen,
 * then passes them to the seen constructor. That constructor rejects input that lacks any required
 * element and fills defaults for the rest. serialize always writes the required elements and
 * leaves out url and widget when they hold their defaults.
 */
package com.fenbezo.kino.data;

import app.kino.catalog.PlayerType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PlayerSource {
    public static final Companion Companion;
    /**
     * Indexed by element position. A null slot means the serializer uses a fixed built-in
     * serializer for that element; only slot 2 is read, by childSerializers, deserialize and
     * serialize.
     */
    public static final KSerializer[] fieldSerializers;
    public final String key;
    public final String label;
    public final PlayerType kind;
    public final String url;
    public final VibixWidgetAttrs widget;

    static {
        Companion companion = new Companion();
        Companion = companion;
        PlayerType[] kinds = PlayerType.values();
        Intrinsics.checkNotNullParameter(kinds, "values");
        // Only kind needs an explicit serializer; the enum is written under the serial name
        // "com.fenbezo.kino.data.PlayerKind", so renaming that string changes the stored form even
        // if PlayerType is unchanged.
        fieldSerializers = new KSerializer[]{null, null, new EnumSerializer("com.fenbezo.kino.data.PlayerKind", kinds), null, null};
    }

    /**
     * Label is not null-checked here; hashCode counts a null label as 0, as it does a null
     * widget.
     */
    public PlayerSource(String key, String label, PlayerType kind, String url, VibixWidgetAttrs widget) {
        super();
        // Key, kind and url are checked before any field is assigned, so a null in one of them
        // throws and no instance is created.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(url, "url");
        this.key = key;
        this.label = label;
        this.kind = kind;
        this.url = url;
        this.widget = widget;
    }

    // Label is left empty; bits 8 and 16 of defaults replace url and widget with their defaults.
    public PlayerSource(String key, PlayerType kind, String url, VibixWidgetAttrs widget, int defaults) {
        this(key, "", kind, (defaults & 8) != 0 ? "" : url, (defaults & 16) != 0 ? null : widget);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PlayerSource)) return false;
        PlayerSource other = (PlayerSource) object;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (this.kind != other.kind) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.widget, other.widget)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "PlayerSource(key=" + this.key + ", label=" + this.label + ", kind=" + this.kind + ", url=" + this.url + ", widget=" + this.widget + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, each step computing h * 31
        // plus the field hash, so objects that are equal under equals get the same hash.
        int _hashCode = ((((this.key.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + this.kind.hashCode()) * 31;
        _hashCode = (_hashCode + this.url.hashCode()) * 31;
        VibixWidgetAttrs widget = this.widget;
        return _hashCode + (widget == null ? 0 : widget.hashCode());
    }

    // Used by the serializer; the bits of seen mark the fields present in the input.
    public PlayerSource(int seen, String key, String label, PlayerType kind, String url, VibixWidgetAttrs widget) {
        super();
        // Bits 1, 2 and 4 stand for key, label and kind. For example, seen 13 (8 + 4 + 1) lacks
        // the label bit, so 13 & 7 gives 5 rather than 7, and the helper reports the missing field
        // using the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PlayerSource.$serializer.INSTANCE.getDescriptor());
            // The helper throws before this line, so throw null is only there to show the compiler
            // that the constructor cannot go on with fields unassigned.
            throw null;
        }
        this.key = key;
        this.label = label;
        this.kind = kind;
        // An absent url becomes the empty string, the same value that serialize leaves out, so a
        // round trip restores it.
        if ((seen & 8) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        // An absent widget becomes null, which matches serialize skipping a null widget unless
        // defaults are encoded.
        if ((seen & 16) == 0) {
            this.widget = null;
        } else {
            this.widget = widget;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<PlayerSource> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            $serializer sourceSerializer = new $serializer();
            INSTANCE = sourceSerializer;
            // The serial name, the element names and the order of addElement fix the field names
            // and indices in the encoded form. The boolean flag marks url and widget as the only
            // optional elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.fenbezo.kino.data.PlayerSource", sourceSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("widget", true);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The entries must follow descriptor indices 0 to 4. Widget is wrapped as nullable so
            // that an explicit null can be written and read.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, PlayerSource.fieldSerializers[2], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(VibixWidgetAttrs.$serializer.INSTANCE)};
        }

        @Override
        public PlayerSource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String key = null;
            String label = null;
            PlayerType kind = null;
            String url = null;
            VibixWidgetAttrs widget = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Returns -1 at the end of the structure. Formats may supply indices in any order
                // and skip absent ones, so presence is tracked in seen rather than assumed.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    key = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    label = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    kind = input.decodeSerializableElement(descriptor, 2, PlayerSource.fieldSerializers[2], kind);
                    seen |= 4;
                } else if (index == 3) {
                    url = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // An index outside 0 to 4 matches no descriptor element, so it is rejected
                        // instead of being ignored.
                        throw new UnknownFieldException(index);
                    }
                    widget = input.decodeNullableSerializableElement(descriptor, 4, VibixWidgetAttrs.$serializer.INSTANCE, widget);
                    seen |= 16;
                }
            }
            input.endStructure(descriptor);
            // The structure is fully consumed before construction, so a missing required field is
            // reported only after all the input has been read.
            return new PlayerSource(seen, key, label, kind, url, widget);
        }

        @Override
        public void serialize(Encoder encoder, PlayerSource playerSource) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(playerSource, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, playerSource.key);
            output.encodeStringElement(descriptor, 1, playerSource.label);
            output.encodeSerializableElement(descriptor, 2, PlayerSource.fieldSerializers[2], playerSource.kind);
            // Url is written only if the format asks for defaults or url differs from the empty
            // default. A reader then restores the empty string because bit 8 stays unset.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(playerSource.url, "")) {
                output.encodeStringElement(descriptor, 3, playerSource.url);
            }
            // A null widget is skipped unless the format encodes defaults; the seen constructor
            // turns the missing bit 16 back into null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || playerSource.widget != null) {
                output.encodeNullableSerializableElement(descriptor, 4, VibixWidgetAttrs.$serializer.INSTANCE, playerSource.widget);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<PlayerSource> serializer() {
            return PlayerSource.$serializer.INSTANCE;
        }
    }
}
