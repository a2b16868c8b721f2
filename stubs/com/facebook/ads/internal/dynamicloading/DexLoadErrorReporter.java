// Stand-in for Meta Audience Network internal class com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public class DexLoadErrorReporter {
    public static void reportDexLoadingIssue(Context context, String text, double arg) {
    }
}
