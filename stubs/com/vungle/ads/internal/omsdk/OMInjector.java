// Stand-in for Vungle SDK internal class com.vungle.ads.internal.omsdk.OMInjector: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(OMInjector oMInjector) {
    }
}
