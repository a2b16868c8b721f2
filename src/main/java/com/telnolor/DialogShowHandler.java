package com.telnolor;

import android.content.DialogInterface;

/**
 * Show listener of the consent dialog (kind 1): marks it showing; DismissListener kind 1 clears it.
 */
public final class DialogShowHandler implements DialogInterface.OnShowListener {
    public final AdState manager;
    public final int kind;

    public DialogShowHandler(AdState manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /**
     * The kind field is not read; every show marks the manager as showing.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        this.manager.showing.set(true);
    }
}
