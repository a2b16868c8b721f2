// Stand-in for Vungle SDK AnalyticsClient: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public class AnalyticsClient {
    public static void a(VungleThreadPoolExecutor vungleThreadPoolExecutor) {
    }

    public static void d(Sdk.SDKError.Reason reason, String text, LogEntry logEntry) {
    }
}
