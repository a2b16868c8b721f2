/*
 * A static helper that throws Kotlin's UninitializedPropertyAccessException naming a lateinit
 * property that was read before it was set.
 */
package com.telnolor;

public final class LateinitChecks {
    private LateinitChecks() {
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
