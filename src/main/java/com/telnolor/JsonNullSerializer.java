package com.telnolor;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final BuiltDescriptor descriptor = GameState.createDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.NULL_KIND, new SerialDescriptor[0], SharedLambdas.EMPTY_BUILDER);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ErrorThrower.checkDecoder(decoder);
        // The decoder is asked isNull() before the error is raised, and JsonNull.INSTANCE is
        // returned only when that check is false.
        if (decoder.isNull()) {
            throw new JsonFormatException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A non-JsonNull value fails the cast before any check runs; a null value is rejected by
        // checkValue.
        ErrorThrower.checkValue((JsonNull) value, "value");
        ErrorThrower.checkEncoder(encoder);
        encoder.encodeNull();
    }
}
