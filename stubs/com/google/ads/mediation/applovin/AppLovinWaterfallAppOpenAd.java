// Stand-in for Google Mobile Ads mediation adapter AppLovinWaterfallAppOpenAd: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.applovin;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;

public class AppLovinWaterfallAppOpenAd implements MaxAdListener {
    public MaxAppOpenAd d;
}
