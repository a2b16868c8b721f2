package com.telnolor;

import android.view.View;

import com.telnolor.activity.MainActivity;

/**
 * Accept on the consent dialog: closes it and remembers the choice, so it is not shown again.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final ContentDialog dialog;
    public final MainActivity activity;
    public final PolicyHandler policyHandler;

    public AcceptClickListener(ContentDialog dialog, MainActivity activity, PolicyHandler policyHandler) {
        this.dialog = dialog;
        this.activity = activity;
        this.policyHandler = policyHandler;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Mode 0 is MODE_PRIVATE. apply() writes asynchronously, so the flag may reach the file
        // after the dialog has closed.
        this.activity.getSharedPreferences("studio_lib_preference_", 0).edit().putBoolean("first_open_app", false).apply();
    }
}
