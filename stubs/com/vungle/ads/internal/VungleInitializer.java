// Stand-in for Vungle SDK internal class com.vungle.ads.internal.VungleInitializer: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void b(VungleInitializer vungleInitializer) {
    }
}
