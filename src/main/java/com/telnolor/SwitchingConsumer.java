/*
 * Consumer that routes each accepted h5 by kind. Kind 0 passes the target, cast to a_2, to a_2.e1;
 * any other kind casts the target to String and calls b.v.
 */
package com.telnolor;

import androidx.core.util.Consumer;

import com.applovin.impl.h5;

public final class SwitchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SwitchingConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                com.applovin.impl.sdk.ad.b.v((String)this.target, (h5)o);
                return;
            }
            case 0: {
                com.applovin.impl.sdk.ad.a_2.e1((com.applovin.impl.sdk.ad.a_2)this.target, (h5)o);
            }
        }
    }
}
