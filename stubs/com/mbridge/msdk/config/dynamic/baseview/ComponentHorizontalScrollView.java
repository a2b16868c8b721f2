// Stand-in for Mintegral SDK ComponentHorizontalScrollView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView componentHorizontalScrollView, View view) {
    }
}
