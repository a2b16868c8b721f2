package com.telnolor;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Buttons of the consent dialog (kind 0 positive, 1 negative). Either closes the dialog; its
 * dismiss listener then clears the showing flag.
 */
public final class ConsentButtonHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final AdState manager;
    public final Activity activity;

    public ConsentButtonHandler(int kind, AdState manager, Activity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both kinds only dismiss; kind, manager and activity are not read here.
        dialog.dismiss();
    }
}
