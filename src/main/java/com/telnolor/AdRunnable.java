/*
 * Wraps a deferred call into the owner object so it can be handed to anything accepting a
 * Runnable; the four fields are fixed at construction and read when run executes, which picks one
 * of two static entry points by type.
 */
package com.telnolor;

import android.content.Context;

public final class AdRunnable implements Runnable {

    /*  DES: Params.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public final int                         type;
        public final com.applovin.impl.sdk.m     owner;
        public final com.applovin.impl.sdk.ad.b  ad;
        public final Context                     context;

    /*  DES: Default.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public AdRunnable(com.applovin.impl.sdk.m owner, com.applovin.impl.sdk.ad.b ad, Context context, int type) {
            this.type    = type;
            this.owner   = owner;
            this.ad      = ad;
            // No argument is checked, so a null owner, ad or context is handed as is to the static
            // call made in run.
            this.context = context;
        }

    /*  DES: Process.
    -------------------------------------------------------------------------------------------------------------------------------- */
        @Override
        public final void run() {
            // Only type 0 selects b; every other value, negative ones included, falls to a, so no
            // type is rejected.
            switch (type) {
                case 0: {
                    com.applovin.impl.sdk.m.b(owner, ad, context);
                    break;
                }
                default: {
                    com.applovin.impl.sdk.m.a(owner, ad, context);
                    break;
                }
            }
        }
}
