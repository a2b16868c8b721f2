package com.telnolor;

import android.view.View;

/**
 * The daily bonus claim button (mode 0 drink list, mode 1 DIY list): closes the dialog.
 */
public final class BonusClickListener implements View.OnClickListener {
    public final ContentDialog dialog;
    public final int mode;

    public BonusClickListener(ContentDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Both modes do the same thing: dismiss the dialog.
        dialog.dismiss();
    }
}
