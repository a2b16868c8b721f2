package com.telnolor;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog the app-open manager shows while an ad is on its way.
 */
public class PendingCallback extends Dialog {
    /**
     * themeResId goes straight to Dialog; 0 means the default dialog theme.
     */
    public PendingCallback(Context context, int themeResId) {
        super(context, themeResId);
    }
}
