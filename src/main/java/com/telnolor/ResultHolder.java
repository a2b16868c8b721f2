package com.telnolor;

/**
 * Same check as ResultUtil.resolve; both call throwOnFailure directly.
 */
public class ResultHolder {

    /** Throws the failure a resumed coroutine frame was given (kotlin.Result's failure), else does nothing. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
