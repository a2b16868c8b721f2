/*
 * Handles the back key for a dialog shown over a SurfaceActivity. The first back press closes an
 * open overlay; once no overlay is showing, a press runs the exit hook and finishes the activity.
 */
package com.telnolor;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telnolor.activity.SurfaceActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final SurfaceActivity activity;

    public BackKeyListener(SurfaceActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first event of a press is handled; repeated events return false and are left to
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Close an open overlay first; otherwise leave the activity once.
            Overlay overlay = activity.overlay;
            if (overlay != null && overlay.content != null) {
                overlay.close();
            } else if (!activity.closing) {
                activity.closing = true;
                ExitHelper.instance.onLeave(activity);
                activity.finish();
            }
            return true;
        }
        return false;
    }
}
