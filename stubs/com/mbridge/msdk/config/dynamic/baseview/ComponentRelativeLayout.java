// Stand-in for Mintegral SDK ComponentRelativeLayout: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentRelativeLayout {
    public static void a(ComponentRelativeLayout componentRelativeLayout, View view) {
    }
}
