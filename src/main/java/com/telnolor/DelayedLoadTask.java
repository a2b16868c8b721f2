/*
 * Deferred check for one ad load. When run, it does nothing unless both the request and its retry
 * state are present and the manager reports state 1 for the backend name. It then compares the
 * time accumulated in the retry state with the manager's refresh interval. A load that is due is
 * reset and started through resetAndLoad, while an early one is passed back to scheduleLoad.
 */
package com.telnolor;

import java.nio.charset.StandardCharsets;

public final class DelayedLoadTask implements Runnable {
    public final BaseAdManager2 client;
    public final BoundAdRequest event;
    public final String backendName;
    /**
     * Timing record read at run time: accumulated elapsed time, a running flag and startTime.
     */
    public final AdResult retryState;

    public DelayedLoadTask(BaseAdManager2 baseAdManager2, BoundAdRequest adHolder3, String str, AdResult adResult) {
        this.client = baseAdManager2;
        this.event = adHolder3;
        this.backendName = str;
        this.retryState = adResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseAdManager2 baseAdManager2 = this.client;
        baseAdManager2.getClass();
        BoundAdRequest adHolder3 = this.event;
        if (adHolder3 != null) {
            AdResult adResult = this.retryState;
            if (adResult != null) {
                String str = this.backendName;
                // Any state other than 1 ends the run with neither a load nor a reschedule.
                if (baseAdManager2.getStateById(str) != 1) {
                    byte[] encoded = {49, -57, -67, 57, 80, 100, -15, -98, 28, -46, -13, 33, 92, 101, -72, -110, 31, -61, -1, 119, 70, 125, -72, -128, 83, -44, -74, 49, 71, 115, -94, -104, 83, -59, -69, 50, 86, 125};
                    byte[] key = {115, -90, -45, 87, 53, 22, -47, -16};
                    // the decoded text is not used
                    for (int i = 0; i < encoded.length; i++) {
                        encoded[i] ^= key[i % key.length];
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    return;
                }
                long refreshInterval = baseAdManager2.getRefreshInterval();
                long j2 = adResult.elapsed;
                // While running, the span since startTime is added to the stored total, and a
                // startTime of 0 adds nothing. For example, elapsed 20,000 ms plus 10,000 ms since
                // startTime gives 30,000: against a 30,000 ms interval that loads now, and against
                // 45,000 ms it reschedules.
                if (adResult.running && adResult.startTime > 0) {
                    j2 += System.currentTimeMillis() - adResult.startTime;
                }
                if (j2 >= refreshInterval) {
                    baseAdManager2.resetAndLoad(adHolder3, str, adResult);
                } else {
                    byte[] encoded = {117, -125, 52, 97, -12, 5, 37, 0, 94, -111, 51, 109, -3, 18, 37, 20, 66, -106, 122, 97, -2, 3, 37, 4, 82, -125, 57, 103, -12, 19, 37, 71, 2, -111, 118, 47, -29, 18, 118, 21, 95, -121, 62, 122, -3, 18, 37, 21, 95, -121, 57, 100};
                    byte[] key = {55, -30, 90, 15, -111, 119, 5, 118};
                    for (int i = 0; i < encoded.length; i++) {
                        encoded[i] ^= key[i % key.length];
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    baseAdManager2.scheduleLoad(adHolder3, str, adResult);
                }
            }
        }
    }
}
