// Stand-in for Vungle SDK internal class com.vungle.ads.internal.ui.VungleWebClient: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class VungleWebClient {
    public static void e(boolean flag, VungleWebClient vungleWebClient) {
    }

    public static void b(VungleWebClient vungleWebClient, WebView webView, String text) {
    }
}
