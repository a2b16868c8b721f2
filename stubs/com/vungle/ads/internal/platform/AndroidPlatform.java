// Stand-in for Vungle SDK internal class com.vungle.ads.internal.platform.AndroidPlatform: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void a(AndroidPlatform androidPlatform, AppSetIdInfo appSetIdInfo) {
    }
}
