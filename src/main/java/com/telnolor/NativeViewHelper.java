/*
 * Built either from a context with mode 0, or from a mode alone with a null context.
 */
package com.telnolor;

import android.content.Context;

public final class NativeViewHelper {
    public final Context context;
    public final int mode;

    public NativeViewHelper(Context context) {
        this.context = context;
        this.mode = 0;
    }

    public NativeViewHelper(int mode) {
        this.context = null;
        this.mode = mode;
    }
}
