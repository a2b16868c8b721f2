// Stand-in for Vungle SDK internal class com.vungle.ads.internal.load.BaseAdLoader: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader baseAdLoader) {
    }
}
