package com.telnolor;

import android.content.Context;
import android.webkit.WebView;

/**
 * Shows one of the app's policy pages.
 */
public class PolicyWebView extends WebView {
    public PolicyWebView(Context context) {
        // Only passes the context through; the page is set by the loader.
        super(context);
    }
}
