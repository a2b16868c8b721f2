// Stand-in for Vungle SDK internal class com.vungle.ads.internal.presenter.NativeAdPresenter: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void b(NativeAdPresenter nativeAdPresenter, DialogInterface dialogInterface) {
    }
}
