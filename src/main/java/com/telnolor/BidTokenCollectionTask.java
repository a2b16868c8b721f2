/*
 * Runnable that hands a listener and token to one of two static t2 methods: kind 0 calls x, and
 * any other value calls y.
 */
package com.telnolor;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCollectionTask implements Runnable {
    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;

    public BidTokenCollectionTask(final AppLovinBidTokenCollectionListener listener, final String token, final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.applovin.impl.t2.y(this.listener, this.token);
                return;
            }
            // Case 0 ends the switch with no fall-through target after it, so exactly one method
            // runs per call.
            case 0: {
                com.applovin.impl.t2.x(this.listener, this.token);
            }
        }
    }
}
