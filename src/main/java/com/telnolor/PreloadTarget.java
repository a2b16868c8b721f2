/*
 * One banner preload's unit, client factory and force flag, fixed at construction;
 * PreloadAdListener keys the manager's state by the unit.
 */
package com.telnolor;

public final class PreloadTarget {
    public final AdUnit unit;
    public final ClientFactory client;
    public final boolean forceLoad;
    public Object callback;

    public PreloadTarget(AdUnit unit, ClientFactory client, boolean forceLoad) {
        this.unit = unit;
        this.client = client;
        this.forceLoad = forceLoad;
    }
}
