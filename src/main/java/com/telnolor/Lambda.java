package com.telnolor;

/** The app's name for kotlin.jvm.internal.Lambda. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * arity is the number of arguments invoke takes. LockInitializer passes 0.
     */
    public Lambda(int arity) {
        super(arity);
    }
}
