package com.telnolor;

/** Coroutine intrinsics; they hand on to kotlin's and kotlinx's. */
public final class CoroutineIntrinsics {
    /** What MANAGE_EXTERNAL_STORAGE means before Android 11. */
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CoroutineIntrinsics() {
    }

    /** The continuation wrapped by the context's dispatcher, so that resuming it dispatches. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        // Resuming the returned continuation goes through the context's dispatcher rather than the
        // current thread.
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** An exception no handler in the context took: handed to the thread's uncaught handler. */
    public static void handleUncaught(CoroutineContext2 context, Throwable exception) {
        // The given context is not passed on; the exception is handled with an empty context.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, exception);
    }
}
