// Stand-in for AppLovin SDK internal class com.applovin.impl.e1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

public class e1 {
    public static void g(e1 e1, View view) {
    }

    public static void e(e1 e1, View view, FrameLayout frameLayout) {
    }

    public static void d(e1 e1) {
    }

    public static void h(e1 e1) {
    }

    public static void f(e1 e1) {
    }
}
