// Stand-in for Mintegral SDK ComponentInduceClickView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentInduceClickView {
    public static void a(ComponentInduceClickView componentInduceClickView, View view) {
    }
}
