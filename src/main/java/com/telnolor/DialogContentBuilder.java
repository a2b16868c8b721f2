/*
 * Collects a dialog's context, view and close rules. ContentDialog reads them once in its
 * constructor, so later changes do not reach a dialog that is already built.
 */
package com.telnolor;

import android.content.Context;
import android.view.View;

/**
 * What a ContentDialog shows and how it may be closed.
 */
public final class DialogContentBuilder {
    public final Context context;
    public View contentView;
    /**
     * Both close options start true, so the back key and an outside tap close the dialog unless
     * they are turned off.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public int accentColor;

    public DialogContentBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns this for chaining.
     */
    public final DialogContentBuilder setContentView(View view) {
        this.contentView = view;
        return this;
    }
}
