package com.telnolor;

/** The storage permissions before Android 11, and uncaught coroutine exceptions handed on to kotlinx. */
public final class CoroutineIntrinsics {
    /** What MANAGE_EXTERNAL_STORAGE means before Android 11. */
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CoroutineIntrinsics() {
    }

    /** An exception no handler in the context took: handed to the thread's uncaught handler. */
    public static void handleUncaught(CoroutineContext2 context, Throwable exception) {
        // The given context is not passed on. With the empty context no handler in it is
        // consulted.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, exception);
    }
}
