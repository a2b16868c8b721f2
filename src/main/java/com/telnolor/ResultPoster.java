/*
 * Runnable that hands the given ConsentTracker an IndexedCallback built with null and index 6.
 */
package com.telnolor;

public final class ResultPoster implements Runnable {
    public final int mode;
    public final ConsentTracker target;

    public ResultPoster(ConsentTracker consentTracker, int i) {
        this.mode = i;
        this.target = consentTracker;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ConsentTracker consentTracker = this.target;
        // Both branches deliver the same callback, so mode does not change the outcome.
        switch (i) {
            case 0:
                consentTracker.deliver(new IndexedCallback(null, 6));
                break;
            default:
                consentTracker.deliver(new IndexedCallback(null, 6));
                break;
        }
    }
}
