package com.telnolor;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Ad-measurement SDK publisher of a session's state to its web view (LockStateTracker); SDK
 * internal.
 */
public final class SessionStatePublisher {
    /**
     * Starts empty, so getWebView returns null until a web view is set.
     */
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    public WebView getWebView() {
        return this.webViewRef.get();
    }
}
