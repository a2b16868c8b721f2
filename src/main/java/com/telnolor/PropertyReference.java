package com.telnolor;

import kotlin.reflect.KProperty;

/** A reference to a property, as a delegate is handed it (kotlin's PropertyReference0Impl). */
public class PropertyReference extends kotlin.jvm.internal.PropertyReference0Impl implements KProperty, CallableReference {
    /**
     * receiver, name, signature and flags go to PropertyReference0Impl unchanged.
     */
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
