// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.n: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

public class n {
    public static void b(n n, Long time) {
    }
}
