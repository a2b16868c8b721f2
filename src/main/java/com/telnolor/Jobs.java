/*
 * Static factories for coroutine jobs, plus a helper that throws Kotlin's ClassCastException.
 */
package com.telnolor;

public final class Jobs {
    private Jobs() {
    }

    /**
     * create and newDeferred build the same thing, a DeferredJob with true.
     */
    public static Deferred create() {
        return new DeferredJob(true);
    }

    public static Deferred newDeferred() {
        return new DeferredJob(true);
    }

    public static JobHandle newJob() {
        return new JobHandle();
    }

    public static void throwCastException(Object value, String type) {
        kotlin.jvm.internal.TypeIntrinsics.throwCce(value, type);
    }
}
