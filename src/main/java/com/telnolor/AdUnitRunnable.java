/*
 * Runnable that reloads one bound holder through the manager when run.
 */
package com.telnolor;

/**
 * Mode 0: reloads the holder bound under the tag.
 */
public final class AdUnitRunnable implements Runnable {
    public final int mode;
    public final String tag;
    public final BaseAdManager2 manager;
    public final BoundAdRequest holder;

    public AdUnitRunnable(int mode, String tag, BaseAdManager2 manager, BoundAdRequest holder) {
        this.mode = mode;
        this.tag = tag;
        this.manager = manager;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Mode is never read, so every run does the same reload with a null third argument.
        this.manager.resetAndLoad(this.holder, this.tag, null);
    }
}
