/*
 * A shared holder of a Context, created empty, so its context starts null until set.
 */
package com.telnolor;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder holder = new AppContextHolder(null);
    public Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
