/*
 * Handles broadcasts in one of two modes fixed by the constructor. With a TaskState, it compares
 * the current state with the last one seen and calls the listener only when they differ. Otherwise
 * it waits for target to hold a connected ServiceConnectionState. It then calls
 * FirebaseMessaging.b with that state and 0L, unregisters itself, and clears target so later
 * broadcasts do nothing.
 */
package com.telnolor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscriptionReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * The no-argument constructor leaves this null, so mode 1 ignores broadcasts until it is
     * assigned.
     */
    public Object target;

    public TopicSubscriptionReceiver() {
        this.mode = 1;
    }

    public TopicSubscriptionReceiver(TaskState taskState) {
        this.mode = 0;
        this.target = taskState;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                TaskState taskState = (TaskState) this.target;
                boolean current = taskState.currentState();
                // Repeated broadcasts that carry the same state don't call the listener again.
                if (taskState.lastState != current) {
                    taskState.lastState = current;
                    taskState.listener.onStateChanged(current);
                    return;
                }
                return;
            default:
                ServiceConnectionState serviceConnectionState = (ServiceConnectionState) this.target;
                if (serviceConnectionState == null || !serviceConnectionState.isConnected()) {
                    return;
                }
                ServiceConnectionState serviceConnectionState2 = (ServiceConnectionState) this.target;
                serviceConnectionState2.messaging.getClass();
                FirebaseMessaging.b(serviceConnectionState2, 0L);
                ((ServiceConnectionState) this.target).messaging.b.unregisterReceiver(this);
                this.target = null;
                return;
        }
    }
}
