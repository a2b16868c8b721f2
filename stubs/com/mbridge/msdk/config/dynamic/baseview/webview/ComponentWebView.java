// Stand-in for Mintegral SDK ComponentWebView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView componentWebView, View view) {
    }
}
