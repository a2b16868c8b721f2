package com.telnolor;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements ValueSerializer {
    public final ValueSerializer serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(ValueSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(valueSerializer, "serializer");
        this.serializer = valueSerializer;
        this.descriptor = new NullableDescriptor(valueSerializer.getDescriptor());
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        if (obj != null) {
            valueEncoder.encodeSerializableValue(this.serializer, obj);
        } else {
            valueEncoder.encodeNull();
        }
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        Object obj = null;
        if (valueDecoder.decodeNotNullMark()) {
            obj = valueDecoder.decodeSerializableValue(this.serializer);
        } else {
            valueDecoder.decodeNull();
        }
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * Equal only to an object of exactly this class that wraps an equal serializer. hashCode uses
     * the serializer alone, so it matches equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Reflection.getOrCreateKotlinClass(NullableSerializer.class)
                .equals(Reflection.getOrCreateKotlinClass(obj.getClass()))) {
            return Intrinsics.areEqual(this.serializer, ((NullableSerializer) obj).serializer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
