package com.telnolor;

/**
 * The app's name for kotlin.coroutines.Continuation. {@link #of} lets any continuation handed in
 * by the kotlin runtime be passed where the app's code expects this type.
 */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {

    static Continuation2 of(kotlin.coroutines.Continuation<?> continuation) {
        // Null and app continuations are returned unchanged. Only foreign ones are wrapped, so
        // adapters never nest.
        if (continuation == null || continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        return new Adapter(continuation);
    }

    final class Adapter implements Continuation2 {
        private final kotlin.coroutines.Continuation delegate;

        Adapter(kotlin.coroutines.Continuation<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // The result is handed on untouched, failures included.
            this.delegate.resumeWith(result);
        }
    }
}
