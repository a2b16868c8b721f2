// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.h: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class h {
    public static void o(h h, MaxAdapter.OnCompletionListener onCompletionListener, MaxAdapterInitializationParameters maxAdapterInitializationParameters, Activity activity) {
    }

    public static void i(h h, MaxAdapterResponseParameters maxAdapterResponseParameters, MaxAdFormat maxAdFormat, Activity activity) {
    }

    public static void p(h h, String text, Runnable runnable) {
    }
}
