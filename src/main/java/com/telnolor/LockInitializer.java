package com.telnolor;

import kotlin.jvm.internal.Lambda;

import app.billing.subscription.ListenerRegistry;

/** Creates the billing manager's listener registry on first use. */
public final class LockInitializer extends Lambda<Object> implements NoArgFunction {
    public static final LockInitializer INSTANCE = new LockInitializer();

    private LockInitializer() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call makes a new registry; sharing relies on the caller keeping the first.
        return new ListenerRegistry();
    }
}
