package com.telnolor;

/** kotlin.Result helpers the compiled code calls. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** The exception a failed result holds, or null when it holds a value (Result.exceptionOrNull). */
    public static Throwable findOverride(Object result) {
        // Any other object, null included, counts as a success and gives null.
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
