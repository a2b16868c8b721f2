// Stand-in for Vungle SDK internal class com.vungle.ads.internal.protos.Sdk: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.protos;

public class Sdk {
    public static class SDKError {
        public static class Reason {
        }
    }
}
