/*
 * When a dialog is shown, sets up the given WebView and loads a bundled HTML page: index 0 loads
 * the drink policy page and any other index the terms page. Both branches turn on JavaScript, wide
 * viewport, overview mode and zoom, and install a plain WebViewClient before loading.
 */
package com.telnolor;

import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.telnolor.activity.MainActivity;

public final class PolicyPageLoader implements DialogInterface.OnShowListener {
    public final int mIndex;
    public final PolicyWebView mWebView;

    public PolicyPageLoader(PolicyWebView to, int i) {
        this.mIndex = i;
        this.mWebView = to;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.mIndex;
        PolicyWebView to = this.mWebView;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_STATE;
                WebSettings settings = to.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is loaded without using
                // the cache.
                settings.setCacheMode(2);
                // With a WebViewClient set, links opened from the page load inside this WebView
                // instead of being handed to another app.
                to.setWebViewClient(new WebViewClient());
                to.loadUrl("file:///android_asset/drink_policy.html");
                break;
            // Any index other than 0 takes this branch.
            default:
                WebSettings settings2 = to.getSettings();
                settings2.setJavaScriptEnabled(true);
                settings2.setUseWideViewPort(true);
                settings2.setLoadWithOverviewMode(true);
                settings2.setSupportZoom(true);
                settings2.setCacheMode(2);
                to.setWebViewClient(new WebViewClient());
                to.loadUrl("file:///android_asset/telnolor_terms.html");
                break;
        }
    }
}
