package com.telnolor;

public final class ResultUtil {
    /**
     * The private constructor leaves only the static method for use.
     */
    private ResultUtil() {
    }

    /** Throws the failure a resumed coroutine frame was given (kotlin.Result's failure), else does nothing. */
    public static void resolve(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
