// Stand-in for Google Mobile Ads mediation adapter PangleInitializer: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public class PangleInitializer {
    public interface Listener {
        void onInitializeSuccess();

        void onInitializeError(AdError error);
    }
}
