// Stand-in for AppLovin SDK internal class com.applovin.impl.n7: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.content.Context;

public class n7 {
    public static void c(Context context, String text) {
    }
}
