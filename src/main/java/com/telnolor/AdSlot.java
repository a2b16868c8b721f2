/*
 * Holds the ad unit and its views for one slot, with flags that steer loading and refreshing.
 * Container and parent are kept through weak references, so the slot does not keep those views
 * alive; callers must handle a null get() or null references.
 */
package com.telnolor;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A banner or native slot: the unit, its container and parent, and its load flags.
 */
public final class AdSlot extends BoundAdRequest {
    public AdUnit adUnit;
    public ClientFactory client = ClientFactory.DEFAULT;
    public boolean expired;
    public boolean forceLoad;
    public int mode;
    public WeakReference<ViewGroup> parentRef;
    public boolean refreshed;
    public Object callback;

    public AdSlot() {
    }

    public AdSlot(AdUnit unit, ViewGroup container, ViewGroup parent) {
        // The unit goes into both the inherited unit and adUnit; the no-argument constructor
        // leaves both and the view references null.
        this.unit = unit;
        this.adUnit = unit;
        this.containerRef = new WeakReference<>(container);
        this.parentRef = new WeakReference<>(parent);
    }

    public void clear() {
        this.containerRef = null;
        this.parentRef = null;
    }

    public void close() {
        // Resets the inherited refreshing flag and forceLoad; the view references stay set until
        // clear().
        this.refreshing = false;
        this.forceLoad = false;
    }
}
