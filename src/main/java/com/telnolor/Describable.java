/*
 * Abstract base whose toString gives the runtime class's simple name, then "@", then the value
 * from ThrowableUtils.identityHex.
 */
package com.telnolor;

public abstract class Describable {
    public abstract Object compute(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + ThrowableUtils.identityHex(this);
    }
}
