package com.telnolor;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * An ad request bound to its container view.
 */
public class BoundAdRequest extends AdRequest {
    /**
     * Weak, so the request does not keep the container alive; getContainer gives null when it was
     * never set or has been cleared.
     */
    public WeakReference<ViewGroup> containerRef;
    public boolean refreshing;
    public boolean autoRefreshed;

    public ViewGroup getContainer() {
        return this.containerRef == null ? null : this.containerRef.get();
    }

    public View getView() {
        return getContainer();
    }
}
