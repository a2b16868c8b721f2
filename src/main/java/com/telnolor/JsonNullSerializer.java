/*
 * Serializer for the JSON null value: it writes only a null and reads only a null, and every
 * successful read returns the shared JsonNull.INSTANCE.
 */
package com.telnolor;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * Built once when the class loads, with the null kind and no child element descriptors.
     */
    public static final BuiltDescriptor descriptor = GameState.createDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.NULL_KIND, new SerialDescriptor[0], SharedLambdas.EMPTY_BUILDER);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ErrorThrower.checkDecoder(decoder);
        // A value that is not the null literal is an error; the null token is consumed.
        if (decoder.decodeNotNullMark()) {
            throw new JsonFormatException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return JsonNull.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast makes any value other than JsonNull throw ClassCastException before the encoder
        // is touched.
        ErrorThrower.checkValue((JsonNull) value, "value");
        ErrorThrower.checkEncoder(encoder);
        encoder.encodeNull();
    }
}
