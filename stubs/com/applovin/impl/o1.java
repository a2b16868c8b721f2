// Stand-in for AppLovin SDK internal class com.applovin.impl.o1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.view.View;

public class o1 {
    public static void a(o1 o1, View view) {
    }
}
