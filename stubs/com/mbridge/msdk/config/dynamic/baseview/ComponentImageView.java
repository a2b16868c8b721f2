// Stand-in for Mintegral SDK ComponentImageView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentImageView {
    public static void a(ComponentImageView componentImageView, View view) {
    }
}
