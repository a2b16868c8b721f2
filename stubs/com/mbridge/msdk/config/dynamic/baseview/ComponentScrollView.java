// Stand-in for Mintegral SDK ComponentScrollView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentScrollView {
    public static void a(ComponentScrollView componentScrollView, View view) {
    }
}
