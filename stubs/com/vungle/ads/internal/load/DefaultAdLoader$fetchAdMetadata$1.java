// Stand-in for Vungle SDK internal class com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void b(DefaultAdLoader defaultAdLoader, Placement placement, Response response) {
    }
}
