/*
 * Sets the owning ConfigHttpClient's done flag while holding its monitor, then calls advance after
 * that lock is released.
 */
package com.telnolor;

public final class LockReleaser {
    public final ConfigHttpClient owner;

    public LockReleaser(ConfigHttpClient configHttpClient) {
        this.owner = configHttpClient;
    }

    public final void release() {
        ConfigHttpClient configHttpClient = this.owner;
        synchronized (configHttpClient) {
            configHttpClient.done = true;
        }
        this.owner.advance();
    }
}
