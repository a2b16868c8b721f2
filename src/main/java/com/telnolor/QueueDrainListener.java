/*
 * Drains a manager's queue of ad requests one at a time. Whether a load succeeds or fails, the
 * next queued request is removed from the front and dispatched with the same completion runnable.
 * That runnable runs once the queue is found empty. Both callbacks also build a label from the
 * manager name and a masked byte string.
 */
package com.telnolor;

import java.nio.charset.StandardCharsets;

public final class QueueDrainListener implements AdLoadListener {

    public final Runnable callback;

    public final BaseAdManager2 adManager;

    public QueueDrainListener(BaseAdManager2 adManager, Runnable runnable) {
        this.adManager = adManager;
        this.callback = runnable;
    }

    @Override
    public final void onLoaded(EventTracker eventTracker) {
        BaseAdManager2 adManager = this.adManager;
        StringBuilder sb = new StringBuilder();
        sb.append(adManager.name);
        byte[] encoded = {-124, -18, -29, -42, -82, 110, -32, 49, -114, -28, -10, -35, -92, 96, -24, 57, -53};
        byte[] mask = {-21, -128, -94, -78, -24, 15, -119, 93};
        // Each byte is unmasked by XOR with the mask entry at i % 8, so the 8-byte mask repeats
        // over the 17 bytes before UTF-8 decoding.
        for (int i = 0; i < 17; i++) {
            encoded[i] = (byte) (mask[i % 8] ^ encoded[i]);
        }
        sb.append(new String(encoded, StandardCharsets.UTF_8));
        // run the next queued request, or finish when the queue is drained
        if (adManager.taskQueue.isEmpty()) {
            this.callback.run();
        } else {
            // remove(0) takes the oldest request, keeping first-in, first-out order.
            adManager.dispatchRequest((AdRequest) adManager.taskQueue.remove(0), this.callback);
        }
    }

    @Override
    public final void onFailed(AdHolder5 adHolder5) {
        BaseAdManager2 adManager = this.adManager;
        StringBuilder sb = new StringBuilder();
        sb.append(adManager.name);
        byte[] encoded = {66, -4, -40, -83, 34, -16, 75, 113, 72, -10, -71};
        byte[] mask = {45, -110, -103, -55, 110, -97, 42, 21};
        for (int i = 0; i < 11; i++) {
            encoded[i] = (byte) (mask[i % 8] ^ encoded[i]);
        }
        sb.append(new String(encoded, StandardCharsets.UTF_8));
        if (adManager.taskQueue.isEmpty()) {
            this.callback.run();
        } else {
            adManager.dispatchRequest((AdRequest) adManager.taskQueue.remove(0), this.callback);
        }
    }
}
