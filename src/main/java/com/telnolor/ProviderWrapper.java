/*
 * Lazy provider that caches its value: wrap reuses an existing wrapper instead of nesting another,
 * and get asks the delegate on the first call.
 */
package com.telnolor;

import javax.inject.Provider;

/**
 * A provider that builds its value once (Dagger's DoubleCheck).
 */
public final class ProviderWrapper implements Provider {
    public final Provider delegate;
    public Object value;

    public ProviderWrapper(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Object provider) {
        if (provider instanceof ProviderWrapper) {
            return (Provider) provider;
        }
        return new ProviderWrapper((Provider) provider);
    }

    /**
     * Synchronized, so threads that call at the same time make one delegate call and share a
     * non-null result.
     */
    @Override
    public synchronized Object get() {
        if (this.value == null) {
            this.value = this.delegate.get();
        }
        return this.value;
    }
}
