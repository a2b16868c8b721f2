/*
 * Lets any kotlin CoroutineContext be typed as CoroutineContextApi. of returns a context that
 * already has that type and wraps any other in View. Every member of View forwards to the wrapped
 * context.
 */
package com.telnolor;

/** A coroutine context under the app's name; {@link #of} is a view of a kotlin context. */
public interface CoroutineContextApi extends kotlin.coroutines.CoroutineContext {

    static CoroutineContextApi of(kotlin.coroutines.CoroutineContext context) {
        // The instanceof check prevents double wrapping, so of applied to a View returns that same
        // View.
        return context instanceof CoroutineContextApi ? (CoroutineContextApi) context : new View(context);
    }

    final class View implements CoroutineContextApi {
        private final kotlin.coroutines.CoroutineContext delegate;

        View(kotlin.coroutines.CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return this.delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return this.delegate.fold(initial, operation);
        }

        /**
         * plus and minusKey return the delegate's raw kotlin result, not a View. A caller that
         * needs the app type must pass the result through of again, as ContextOps.combine does.
         */
        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return this.delegate.plus(context);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return this.delegate.minusKey(key);
        }

        /**
         * Forwarding toString makes logs show the underlying context rather than the wrapper.
         */
        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}
