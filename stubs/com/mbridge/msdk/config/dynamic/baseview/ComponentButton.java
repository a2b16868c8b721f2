// Stand-in for Mintegral SDK ComponentButton: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentButton {
    public static void a(ComponentButton componentButton, View view) {
    }
}
