// Stand-in for Mintegral SDK ComponentLinearLayout: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentLinearLayout {
    public static void a(ComponentLinearLayout componentLinearLayout, View view) {
    }
}
