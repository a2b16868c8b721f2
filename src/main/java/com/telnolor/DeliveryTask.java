package com.telnolor;

/**
 * Hands loaded house-ad page content to the page's listener (mode 3: an AdCallback3).
 */
public final class DeliveryTask implements Runnable {
    public final int mode;
    public final Object listener;
    public final PageContent content;

    public DeliveryTask(int mode, Object listener, PageContent content) {
        this.mode = mode;
        this.listener = listener;
        this.content = content;
    }

    /**
     * The mode is not read here. The listener is always cast to AdCallback3, which throws
     * ClassCastException for any other type.
     */
    @Override
    public void run() {
        ((AdCallback3) this.listener).value = this.content;
    }
}
