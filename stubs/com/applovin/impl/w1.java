// Stand-in for AppLovin SDK internal class com.applovin.impl.w1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.view.View;

public class w1 {
    public static void k(w1 w1, View view) {
    }
}
