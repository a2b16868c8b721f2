package com.telnolor;

/**
 * Pause/resume hook kept in DrinkApplication.pendingTasks: kind 0 targets the AppOpenAdManager,
 * kind 1 the AdState.
 */
public final class LifecycleCallback {
    public final Object target;
    public final int kind;

    /**
     * kind is matched against 0 and 1 only. Any other value targets neither of them.
     */
    public LifecycleCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
