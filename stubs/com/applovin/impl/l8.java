// Stand-in for AppLovin SDK internal class com.applovin.impl.l8: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.webkit.WebView;

public class l8 {
    public static void e(l8 l8, WebView webView) {
    }

    public static void b(l8 l8, String text) {
    }
}
