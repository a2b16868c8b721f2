// Stand-in for AppLovin SDK internal class com.applovin.impl.f4: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class f4 {
    public static void d(f4 f4, String text, Runnable runnable) {
    }

    public static void f(f4 f4, View view, List list) {
    }

    public static void a(f4 f4) {
    }

    public static void c(f4 f4) {
    }

    public static void g(f4 f4) {
    }
}
