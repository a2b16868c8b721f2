// Stand-in for AppLovin SDK internal class com.applovin.impl.l4: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class l4 {
    public static void k(l4 l4, boolean flag) {
    }
}
