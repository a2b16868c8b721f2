// Stand-in for AppLovin SDK internal class com.applovin.impl.m3: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.content.Context;

public class m3 {
    public static void b(m3 m3, Context context) {
    }
}
