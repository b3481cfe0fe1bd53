/*
 * Holds three non-null strings and serializes them as a kotlinx structure of three required string
 * elements. Companion.serializer hands out the single $serializer, whose descriptor lists the
 * elements in index order: 0 publisherId, 1 type, 2 id. Serialize writes them in that order.
 * Deserialize accepts them in any order, then checks that all three arrived before building the
 * object.
 */
package com.fenbezo.kino.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The data-* attributes of a Vibix embed widget (publisher id, type, id), with value equality.
 * Written in Java like PlayerSource, whose serializer names VibixWidgetAttrs.$serializer.INSTANCE:
 * the serialization plugin makes its own $serializer synthetic, which javac can't see.
 */
public final class VibixWidgetAttrs {
    public static final Companion Companion = new Companion();
    public final String publisherId;
    public final String type;
    public final String id;

    /**
     * A null for any argument throws at once, so the fields, equals and hashCode never meet null.
     */
    public VibixWidgetAttrs(String publisherId, String type, String id) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.publisherId = publisherId;
        this.type = type;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VibixWidgetAttrs)) return false;
        VibixWidgetAttrs that = (VibixWidgetAttrs) other;
        return publisherId.equals(that.publisherId) && type.equals(that.type) && id.equals(that.id);
    }

    public int hashCode() {
        // Combines the three string hashes with the multiplier 31, consistent with equals: equal
        // attributes give equal hashes.
        return (publisherId.hashCode() * 31 + type.hashCode()) * 31 + id.hashCode();
    }

    public String toString() {
        return "VibixWidgetAttrs(publisherId=" + publisherId + ", type=" + type + ", id=" + id + ")";
    }

    public static final class Companion {
        public final KSerializer<VibixWidgetAttrs> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<VibixWidgetAttrs> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is set before the descriptor, which takes it as its serializer; the
            // descriptor's three slots match the element count passed here.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.fenbezo.kino.data.VibixWidgetAttrs", INSTANCE, 3);
            d.addElement("publisherId", false);
            d.addElement("type", false);
            d.addElement("id", false);
            descriptor = d;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public VibixWidgetAttrs deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // Values land by index, so the order in which elements arrive does not matter; a
            // repeated element keeps its last value.
            String[] values = new String[3];
            int seen = 0;
            for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                // An index outside 0-2 is rejected as unknown rather than written past the array.
                if (index < 0 || index > 2) throw new UnknownFieldException(index);
                values[index] = in.decodeStringElement(descriptor, index);
                // Each element read sets its own bit: publisherId 1, type 2, id 4.
                seen |= 1 << index;
            }
            in.endStructure(descriptor);
            // 7 means all three were read; for example, publisherId and id alone give 5, and the
            // exception then reports type as missing.
            if (seen != 7) PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            return new VibixWidgetAttrs(values[0], values[1], values[2]);
        }

        @Override
        public void serialize(Encoder encoder, VibixWidgetAttrs value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            // Every element is written, since none has a default that could be omitted.
            out.encodeStringElement(descriptor, 0, value.publisherId);
            out.encodeStringElement(descriptor, 1, value.type);
            out.encodeStringElement(descriptor, 2, value.id);
            out.endStructure(descriptor);
        }
    }
}
