/*
 * Gates start-up work on the remote config. enqueue runs an action at once when the state is
 * settled (1 or 2). Otherwise it queues the action and calls fetchRemoteConfig, which sets the
 * state and drains the queue.
 */
package com.telnolor;

import java.util.ArrayList;

/**
 * Start-up settings of the ads runtime and the work waiting for the remote config
 * (state 0 not fetched, 1 fetched, 2 failed).
 */
public final class StartupHelper {
    public static final String TAG = "StartupHelper";
    public static final String DEFAULT_PREFIX = "ad_";
    public static String appId = "";
    public static String sdkKey = "";
    public static String channel = "";
    public static String region = "";
    public static int mode;
    public static int state;
    public static final ArrayList pendingActions = new ArrayList();

    /**
     * Resets the state to 0 but leaves any queued actions in place.
     */
    public static void init() {
        state = 0;
    }

    public static void enqueue(PendingAction action) {
        if (state == 1) {
            action.onSuccess();
        } else if (state == 2) {
            action.onFailure();
        } else {
            synchronized (StartupHelper.class) {
                pendingActions.add(action);
            }
            fetchRemoteConfig();
        }
    }

    public static void fetchRemoteConfig() {
        // RemoteConfig.get always returns the singleton from getInstance, so this sets state 1.
        state = RemoteConfig.get() == null ? 2 : 1;
        ArrayList actions;
        synchronized (StartupHelper.class) {
            // The queue is copied and cleared under the class lock, and the actions then run
            // outside it, so callbacks never hold that lock.
            actions = new ArrayList(pendingActions);
            pendingActions.clear();
        }
        for (Object action : actions) {
            if (state == 1) {
                ((PendingAction) action).onSuccess();
            } else {
                ((PendingAction) action).onFailure();
            }
        }
    }
}
