// Stand-in for AppLovin SDK internal class com.applovin.impl.c6: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class c6 {
    public static void f(c6 c6, boolean flag, p2 p2, Exception exception) {
    }
}
