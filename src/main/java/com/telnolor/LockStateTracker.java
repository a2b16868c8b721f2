/*
 * Pushes the device lock state to each registered ad session's web view whenever the combined lock
 * state changes. Either flag counts as locked, and both new flags are stored for the next
 * comparison.
 */
package com.telnolor;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class LockStateTracker {
    public static final LockStateTracker INSTANCE = new LockStateTracker();
    public boolean locked = false;
    public boolean screenLocked = false;
    public WeakReference weakRef;

    public final void updateLockState(boolean lockedNow, boolean screenLockedNow) {
        boolean isLocked = screenLockedNow || lockedNow;
        boolean wasLocked = this.screenLocked || this.locked;

        // Example: moving from (false, true) to (true, false) keeps the combined state true, so
        // nothing is sent; only a change in the OR triggers calls.
        if (isLocked != wasLocked) {
            Iterator iterator = Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions).iterator();

            while (iterator.hasNext()) {
                AdSession session = (AdSession) iterator.next();
                SessionStatePublisher publisher = session.statePublisher;

                // Sessions whose web view reference has been cleared are skipped.
                if (publisher.webViewRef.get() != null) {
                    String state;
                    if (isLocked) {
                        state = "locked";
                    } else {
                        state = "unlocked";
                    }

                    ContinuationKey.instance.callMethod(publisher.getWebView(), "setDeviceLockState", state);
                }
            }

        }

        // Stored even when nothing was sent, so the next call compares against the latest flags.
        this.locked = lockedNow;
        this.screenLocked = screenLockedNow;
    }
}
