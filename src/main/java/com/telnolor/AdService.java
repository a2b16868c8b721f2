package com.telnolor;

import java.util.HashMap;

/**
 * The draw listeners installed per activity class.
 */
public final class AdService {
    public static final AdService instance = new AdService();
    public final HashMap drawListeners = new HashMap();
    /**
     * The same map as drawListeners, under a second name.
     */
    public final HashMap listenersByActivity = this.drawListeners;
}
