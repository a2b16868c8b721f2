/*
 * Keeps one process-wide record of the latest time a flag was switched on, and pushes that time to
 * every listener registered with ConsentHub. setEnabled compares the new state with the state held
 * in active, so only a change from off to on stamps the time. lastTime only moves forward, and
 * each listener's dispatcher gets its own clone of the Date.
 */
package com.telnolor;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class ConsentTimestamp implements BooleanCallback {
    public static final ConsentTimestamp INSTANCE;
    public ForegroundListener scheduler;
    public NativeViewHelper pool;
    public Date lastTime;
    public boolean notifyEnabled;

    public boolean active;

    @Override
    public final void setEnabled(boolean z) {
        // Runs only on a rising edge, where the previous state is off and the new one is on, so
        // repeated true calls do nothing.
        if (!this.active && z) {
            NativeViewHelper nativeViewHelper = this.pool;
            nativeViewHelper.getClass();
            Date date = new Date();
            Date date2 = this.lastTime;
            // If the clock has not moved past the stored time, lastTime and the listeners are left
            // untouched.
            if (date2 == null || date.after(date2)) {
                this.lastTime = date;
                if (this.notifyEnabled) {
                    for (Iterator iterator = Collections.unmodifiableCollection(ConsentHub.INSTANCE.listeners).iterator(); iterator.hasNext();) {
                        ConsentListener consentListener = (ConsentListener) iterator.next();
                        ConsentDispatcher dispatcher = consentListener.dispatcher;
                        Date date3 = this.lastTime;
                        dispatcher.updateTimestamp(date3 != null ? (Date) date3.clone() : null);
                    }
                }
            }
        }
        // Stored after the check, so the next call compares against this call's value.
        this.active = z;
    }

    static {
        // Builds the singleton once at class load, with its pool and scheduler already set before
        // INSTANCE is published.
        ForegroundListener foregroundListener = new ForegroundListener(1);
        ConsentTimestamp consentTimestamp = new ConsentTimestamp();
        consentTimestamp.pool = new NativeViewHelper(8);
        consentTimestamp.scheduler = foregroundListener;
        INSTANCE = consentTimestamp;
    }
}
