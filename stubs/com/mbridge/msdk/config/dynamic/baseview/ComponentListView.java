// Stand-in for Mintegral SDK ComponentListView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentListView {
    public static void a(ComponentListView componentListView, View view) {
    }
}
