/*
 * Serves several dialog owners with one dismiss listener by switching on kind. Kind 0 forwards the
 * dialog to the Vungle NativeAdPresenter, and kind 1 clears the showing flag of an AdState. Kind 2
 * and any other kind pass the target and the dialog to static methods of two other classes.
 */
package com.telnolor;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

import java.nio.charset.StandardCharsets;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that kind's case casts it to, or onDismiss throws
     * ClassCastException.
     */
    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NativeAdPresenter.b((NativeAdPresenter) obj, dialogInterface);
                return;
            case 1:
                AdState adState = (AdState) obj;
                // Cleared before the listener check, so the ad is marked as no longer showing even
                // when no listener is set.
                adState.showing.set(false);
                // XOR-decodes a string whose value is discarded
                byte[] bArr = {-40, 114, -76, -60, 36, 5, 3, 15, -52, 107, -110, -39, 41, 23, 4, 43, -22, 114, -94, -34, 26, 31, 4, 38, -8, 126, -95, -56, 56, 26, 4};
                byte[] bArr2 = {-68, 27, -57, -87, 77, 118, 112, 78};
                int i2 = 0;
                int i3 = 0;
                while (true) {
                    if (i2 >= bArr.length) {
                        new String(bArr, StandardCharsets.UTF_8);
                        // A missing listener ends this case here.
                        if (adState.getListener() == null) {
                            return;
                        }
                        adState.getListener().getClass();
                        adState.getListener().getClass();
                        return;
                    }
                    if (i3 >= 8) {
                        i3 = 0;
                    }
                    bArr[i2] = (byte) (bArr[i2] ^ bArr2[i3]);
                    i2++;
                    i3++;
                }
            case 2:
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) obj, dialogInterface);
                return;
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                com.applovin.impl.l.d((com.applovin.impl.l) obj, dialogInterface);
                return;
        }
    }
}
