// Stand-in for Google Mobile Ads mediation adapter VungleInitializer: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleInitializer {
    public interface VungleInitializationListener {
        void onInitializeSuccess();

        void onInitializeError(AdError adError);
    }
}
