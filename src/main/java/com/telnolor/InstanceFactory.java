/*
 * Builds one object from a component container each time it is called.
 */
package com.telnolor;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
