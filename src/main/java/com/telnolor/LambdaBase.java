package com.telnolor;

/** The app's name for kotlin.jvm.internal.Lambda. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * arity is the number of arguments invoke takes. LockInitializer passes 0.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
