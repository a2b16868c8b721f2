package com.telnolor;

import com.google.android.gms.tasks.Task;

/**
 * A file target and the last task that read it.
 */
public final class LazyTaskHolder {
    public final FileTarget target;
    /**
     * This stays null until it is set. The target is fixed at construction.
     */
    public Task cachedTask;

    public LazyTaskHolder(FileTarget target) {
        this.target = target;
    }
}
