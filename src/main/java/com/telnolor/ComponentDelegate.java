/*
 * Immutable holder of one InstanceFactory, set once at construction.
 */
package com.telnolor;

public final class ComponentDelegate {
    public final InstanceFactory factory;

    public ComponentDelegate(InstanceFactory factory) {
        this.factory = factory;
    }
}
