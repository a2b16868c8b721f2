// Stand-in for AppLovin SDK internal class com.applovin.impl.j: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class j {
    public static void a(j j, j.b b, String text, String text2) {
    }

    public static class b {
    }
}
