// Stand-in for Mintegral SDK ComponentTextView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentTextView {
    public static void a(ComponentTextView componentTextView, View view) {
    }
}
