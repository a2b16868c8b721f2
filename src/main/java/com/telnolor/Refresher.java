package com.telnolor;

/**
 * Tells the page listener its config could not be used (1 fetch failed, 2 empty).
 */
public final class Refresher implements Runnable {
    public final AdCallback3 listener;
    public final int code;

    public Refresher(AdCallback3 listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        // Only a FallbackViewControllerCache is told; code is not read, so codes 1 and 2 act
        // alike.
        if (this.listener instanceof FallbackViewControllerCache) {
            ((FallbackViewControllerCache) this.listener).notifyUnavailable();
        }
    }
}
