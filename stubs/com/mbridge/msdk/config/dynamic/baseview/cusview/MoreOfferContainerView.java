// Stand-in for Mintegral SDK MoreOfferContainerView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    public static void b(MoreOfferContainerView moreOfferContainerView) {
    }

    public static void c(MoreOfferContainerView moreOfferContainerView, View view) {
    }
}
