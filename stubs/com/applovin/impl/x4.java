// Stand-in for AppLovin SDK internal class com.applovin.impl.x4: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class x4 {
    public static x4 a(String text, Long time) {
        return null;
    }
}
