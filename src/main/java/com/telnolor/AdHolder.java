package com.telnolor;

import android.content.Context;
import android.view.View;

import com.telnolor.fragment.DrinkRewardDialog;

/**
 * Presenter of the reward dialog's content (also named AdCache): the layout to inflate, the
 * dialog it lives in, and how its views are bound.
 */
public class AdHolder {
    public DrinkRewardDialog fragment;
    public ContentDialog dialog;
    public int index;
    public Context context;
    public Class cls;

    /**
     * The no-argument form leaves context and cls null.
     */
    public AdHolder() {
    }

    public AdHolder(Context context, Class cls) {
        this.context = context;
        this.cls = cls;
    }

    public int getLayoutId() {
        return 0;
    }

    public void bindView(View view) {
    }

    /**
     * Drops the references only; the dialog is not dismissed here.
     */
    public void release() {
        fragment = null;
        dialog = null;
    }

    public void dismiss() {
        if (fragment != null) {
            // Uses the state-loss variant, so dismissing after onSaveInstanceState does not throw.
            fragment.dismissAllowingStateLoss();
        }
    }
}
