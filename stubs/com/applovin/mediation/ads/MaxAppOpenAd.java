// Stand-in for AppLovin SDK MaxAppOpenAd: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    public MaxAppOpenAd(String adUnitId) {
    }

    public void setListener(MaxAdListener listener) {
    }

    /**
     * Here loadAd never calls the listener, while AppLovin reports each load's success or failure
     * to it.
     */
    public void loadAd() {
    }
}
