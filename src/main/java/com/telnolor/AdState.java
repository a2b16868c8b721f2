package com.telnolor;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the house-ad page: the current activity, its callbacks and whether it was closed.
 */
public final class AdState {
    /**
     * A single shared state: every caller reads and writes this same instance.
     */
    public static final AdState instance = new AdState();
    public ActivityCallback activityCallback;
    public LifecycleCallback lifecycleCallback;
    /**
     * Atomic flags can be read and changed from any thread without a lock.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean showing = new AtomicBoolean(false);
    public int retryCount;
    public AdsHandler config;
    /**
     * Weak, so the held activity can be collected once it finishes.
     */
    public WeakReference activityRef;
    public FallbackViewControllerCache cache;
    public Object listener;
    public SelectableItem item;

    /** Consent-dialog role (UiTask case 1): the dialog shown, how often, and whether consent is required. */
    public androidx.appcompat.app.AlertDialog dialog;
    public int shownCount;
    public boolean required;

    public boolean isRequired() {
        return this.required;
    }

    public Object getListener() {
        return this.listener;
    }
}
