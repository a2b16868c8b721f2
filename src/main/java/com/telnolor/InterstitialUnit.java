/*
 * An immutable triple of an ad unit, the client factory used for it, and whether it is the primary
 * unit.
 */
package com.telnolor;

public final class InterstitialUnit {
    public final AdUnit unit;
    public final ClientFactory clientFactory;
    public final boolean primary;

    public InterstitialUnit(AdUnit unit, ClientFactory clientFactory, boolean primary) {
        this.unit = unit;
        this.clientFactory = clientFactory;
        this.primary = primary;
    }
}
