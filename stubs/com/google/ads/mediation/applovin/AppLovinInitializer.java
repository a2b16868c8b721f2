// Stand-in for Google Mobile Ads mediation adapter AppLovinInitializer: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.applovin;

public class AppLovinInitializer {
    public interface OnInitializeSuccessListener {
        void onInitializeSuccess();
    }
}
