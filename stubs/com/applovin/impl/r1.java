// Stand-in for AppLovin SDK internal class com.applovin.impl.r1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class r1 {
    public static void e(r1 r1, String text, String text2, Throwable throwable) {
    }
}
