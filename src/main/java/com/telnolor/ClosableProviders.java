/*
 * Holds seven public provider and helper fields; close() only fetches the object from
 * closeableProvider and closes it, so that provider must yield a Closeable.
 */
package com.telnolor;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Provider;

public final class ClosableProviders implements Closeable {
    public Provider closeableProvider;
    public AdManager2 holder;
    public DelayedAction ioHelper;
    public Provider primaryProvider;
    public Provider quaternaryProvider;
    public Provider secondaryProvider;
    public Provider tertiaryProvider;

    @Override
    public final void close() throws IOException {
        ((Closeable) this.closeableProvider.get()).close();
    }
}
