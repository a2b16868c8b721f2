// Stand-in for Mintegral SDK a_2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static void a(c c, String text, Object object) {
    }
}
