/*
 * Answers readiness questions from status, loadedAt and expiryMillis. A loaded entry counts as
 * expired once more than expiryMillis (one hour by default) has passed since loadedAt, and entries
 * that are absent, failed or expired call for a reload.
 */
package com.telnolor;

/**
 * Load status of an ad unit: -1 none, 0 loading, 1 loaded, 2 failed.
 */
public final class AdOption {
    public int status = -1;
    public int mode;
    public long loadedAt;
    public long expiryMillis = 3600000L;

    public boolean isEnabled() {
        return this.status == 1;
    }

    public boolean isReady() {
        return this.status == 1 && !isExpired();
    }

    public boolean isExpired() {
        return this.status == 1 && System.currentTimeMillis() - this.loadedAt > this.expiryMillis;
    }

    public boolean shouldReload() {
        return this.status == -1 || this.status == 2 || isExpired();
    }
}
