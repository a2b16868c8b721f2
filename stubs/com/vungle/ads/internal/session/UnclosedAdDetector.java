// Stand-in for Vungle SDK internal class com.vungle.ads.internal.session.UnclosedAdDetector: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void c(UnclosedAdDetector unclosedAdDetector) {
    }
}
