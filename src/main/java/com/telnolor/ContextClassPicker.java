/*
 * Adds no behaviour of its own and passes the context and class straight to AdHolder.
 */
package com.telnolor;

import android.content.Context;

public final class ContextClassPicker extends AdHolder {
    public ContextClassPicker(Context context, Class cls) {
        super(context, cls);
    }
}
