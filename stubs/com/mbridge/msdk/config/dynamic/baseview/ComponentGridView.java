// Stand-in for Mintegral SDK ComponentGridView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentGridView {
    public static void a(ComponentGridView componentGridView, View view) {
    }
}
