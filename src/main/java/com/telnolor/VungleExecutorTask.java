/*
 * A Runnable that runs one static operation on a stored VungleThreadPoolExecutor, chosen by kind.
 * Kind 0 calls AnalyticsClient.a, kinds 1 and 2 call VungleThreadPoolExecutor.c and b, and any
 * other kind calls VungleThreadPoolExecutor.a. Kind is fixed at construction, so each instance
 * runs the same operation every time.
 */
package com.telnolor;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class VungleExecutorTask implements Runnable {
    public final int kind;
    public final VungleThreadPoolExecutor executor;

    public VungleExecutorTask(VungleThreadPoolExecutor vungleThreadPoolExecutor, int i) {
        this.kind = i;
        this.executor = vungleThreadPoolExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsClient.a(this.executor);
                return;
            case 1:
                VungleThreadPoolExecutor.c(this.executor);
                return;
            case 2:
                VungleThreadPoolExecutor.b(this.executor);
                return;
            default:
                VungleThreadPoolExecutor.a(this.executor);
                return;
        }
    }
}
