package com.telnolor;

import javax.inject.Provider;

/**
 * The transport scheduler's providers; nothing is scheduled without network.
 */
public final class ServiceLocator implements Provider {
    public Provider primaryProvider;
    public Provider secondaryProvider;
    public Object sourceProvider;
    public Provider closeableProvider;
    public Provider storeProvider;

    @Override
    public Object get() {
        // Always null; the providers are held but not called here.
        return null;
    }
}
