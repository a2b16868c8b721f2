// Stand-in for Mintegral SDK ComponentFrameLayout: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentFrameLayout {
    public static void a(ComponentFrameLayout componentFrameLayout, View view) {
    }
}
