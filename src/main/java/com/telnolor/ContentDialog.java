/*
 * A Dialog built from a DialogContentBuilder. The constructor copies the content view and cancel
 * rules out of the builder once and keeps the builder itself in a field.
 */
package com.telnolor;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A dialog showing the builder's view, without a title.
 */
public class ContentDialog extends Dialog {
    public final DialogContentBuilder builder;
    public View positiveButton;
    public TextView errorView;
    public EditText inputView;

    public ContentDialog(DialogContentBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Android rejects feature requests once content has been added, so this must run before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A builder without a view leaves the dialog empty rather than failing.
        if (builder.contentView != null) {
            setContentView(builder.contentView);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelOnTouchOutside);
    }
}
