// Stand-in for Vungle SDK internal class com.vungle.ads.internal.executor.VungleThreadPoolExecutor: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.executor;

import java.util.concurrent.Callable;

public class VungleThreadPoolExecutor {
    public static final Companion Companion = new Companion();

    public static void c(VungleThreadPoolExecutor vungleThreadPoolExecutor) {
    }

    public static void b(VungleThreadPoolExecutor vungleThreadPoolExecutor) {
    }

    public static void a(VungleThreadPoolExecutor vungleThreadPoolExecutor) {
    }

    public static class Companion {
        public Object a(Callable callable, Object options) {
            return null;
        }
    }
}
