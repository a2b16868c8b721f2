/*
 * No-argument providers, each fixed to one kind when built, that return a JSON serializer
 * descriptor, the JSON null serializer, or a new ListenerRegistry.
 */
package com.telnolor;

import app.billing.subscription.ListenerRegistry;

public final class ProviderFactory extends ArityFunction implements NoArgFunction {
    /**
     * Arity 0 matches invoke, which takes no arguments.
     */
    public static final ProviderFactory PRIMITIVE_DESCRIPTOR = new ProviderFactory(0, 0);
    public static final ProviderFactory NULL_DESCRIPTOR = new ProviderFactory(0, 1);
    public static final ProviderFactory LITERAL_DESCRIPTOR = new ProviderFactory(0, 2);
    public static final ProviderFactory OBJECT_DESCRIPTOR = new ProviderFactory(0, 3);
    public static final ProviderFactory ARRAY_DESCRIPTOR = new ProviderFactory(0, 4);
    public static final ProviderFactory NULL_SERIALIZER = new ProviderFactory(0, 5);
    public static final ProviderFactory REGISTRY = new ProviderFactory(0, 6);
    /**
     * 0 to 4 pick the primitive, null, literal, object and array descriptors; 5 the null
     * serializer itself; any other value a registry.
     */
    public final int kind;

    public ProviderFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JsonPrimitiveSerializer.DESCRIPTOR;
            case 1:
                return JsonNullSerializer.DESCRIPTOR;
            case 2:
                return JsonLiteralSerializer.DESCRIPTOR;
            case 3:
                return JsonObjectSerializer.DESCRIPTOR;
            case 4:
                return JsonArraySerializer.DESCRIPTOR;
            case 5:
                return JsonNullSerializer.INSTANCE;
            default:
                // Unlike the other kinds, each call returns a newly built registry rather than a
                // static field.
                return new ListenerRegistry<>();
        }
    }
}
