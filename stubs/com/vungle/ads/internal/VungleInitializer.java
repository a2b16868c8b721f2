// Stand-in for Vungle SDK internal class com.vungle.ads.internal.VungleInitializer: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal;

import android.content.Context;

public class VungleInitializer {
    public static void b(VungleInitializer vungleInitializer) {
    }

    /** The listener is typed Object: CallbackTask passes its own (unimported) InitListener. */
    public static void a(VungleInitializer vungleInitializer, Context context, String appId, Object listener) {
    }
}
