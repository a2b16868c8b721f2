// Stand-in for AppLovin SDK internal class com.applovin.impl.s4: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class s4 {
    public static void d(s4 s4, s4.b b) {
    }

    public interface b {
        void a(boolean flag, Object value, Object error);
    }
}
