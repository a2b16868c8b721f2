// Stand-in for AppLovin SDK AppLovinFullscreenActivity: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity appLovinFullscreenActivity) {
    }
}
