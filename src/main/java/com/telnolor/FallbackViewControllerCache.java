package com.telnolor;

/**
 * Listener of the house-ad page (mode 17) for the AdState; data holds the page's source.
 */
public final class FallbackViewControllerCache extends AdCallback3 {
    /**
     * Only held here; this class never reads it.
     */
    public Object data;

    public FallbackViewControllerCache(Object target, int mode) {
        super(target, mode);
    }

    /** No page can be loaded: the ad state is no longer loading. */
    public void notifyUnavailable() {
        ((AdState) this.runtime).loading.set(false);
    }
}
