/*
 * Computes a value lazily on the first getValue call by invoking the initializer as a Kotlin
 * Function0. It caches the result and then drops the initializer reference, so it is not held
 * after use.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class SafeLazy implements LazyValue, Serializable {
    public Initializer initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == ContinuationKey.UNINITIALIZED) {
            Initializer init = this.initializer;
            Intrinsics.checkNotNull(init);
            this.value = ((Function0) init).invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; until a value exists it returns a fixed message.
        return this.value != ContinuationKey.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
