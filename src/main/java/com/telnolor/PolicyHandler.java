package com.telnolor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.telnolor.activity.MainActivity;

/**
 * Opens the terms page (a click on "terms" in the consent text).
 */
public final class PolicyHandler implements View.OnClickListener {
    public final MainActivity activity;

    public PolicyHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 picks the terms page.
        showPage(this.activity, 1);
    }

    /**
     * Shows a dialog with the page PolicyPageLoader picks for the index: 0 the privacy policy,
     * anything else the terms.
     */
    public static ContentDialog showPage(Activity activity, int index) {
        PolicyWebView webView = new PolicyWebView(activity);
        // Match parent so the page fills the dialog's content area.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DialogContentBuilder builder = new DialogContentBuilder(activity);
        builder.setContentView(webView);
        ContentDialog dialog = new ContentDialog(builder);
        // The page loads on show, once the web view sits in the dialog window.
        dialog.setOnShowListener(new PolicyPageLoader(webView, index));
        dialog.show();
        // Returned so callers can dismiss the dialog themselves.
        return dialog;
    }
}
