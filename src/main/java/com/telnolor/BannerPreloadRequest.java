/*
 * A preload request for a banner unit, with a force flag and the default client factory.
 */
package com.telnolor;

public final class BannerPreloadRequest extends PreloadRequest {
    public AdUnit unit;
    public boolean forceLoad;
    public ClientFactory client = ClientFactory.DEFAULT;

    public ClientFactory getClient() {
        return this.client;
    }
}
