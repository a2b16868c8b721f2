/*
 * Pairs a ClientFactory with an int mode as a LoaderHandle; neither changes.
 */
package com.telnolor;

public final class LoaderWrapper implements LoaderHandle {
    public final ClientFactory factory;
    public final int mode;

    public LoaderWrapper(ClientFactory factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }
}
