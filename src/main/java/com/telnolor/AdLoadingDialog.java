/*
 * A non-cancelable loading dialog showing dialog_loading, which keeps its SkuDetailsCallback and a
 * mode.
 */
package com.telnolor;

import android.content.Context;

import com.drink.water.fun.R;

/**
 * The app-open loading dialog (dialog_loading), closed by its SkuDetailsCallback.
 */
public final class AdLoadingDialog extends PendingCallback {
    public final SkuDetailsCallback callback;
    public final int mode;

    public AdLoadingDialog(SkuDetailsCallback callback, Context context, int themeResId, int mode) {
        super(context, themeResId);
        this.callback = callback;
        this.mode = mode;
        // The layout is set in the constructor, so the dialog is ready to show once built.
        setContentView(R.layout.dialog_loading);
        // Back presses and outside touches cannot close it, so only a dismiss call in code ends
        // it.
        setCancelable(false);
    }
}
