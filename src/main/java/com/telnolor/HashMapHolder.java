/*
 * Wraps a single HashMap. The int constructor creates the map, while the no-argument constructor
 * leaves map null until someone assigns it. sharedMarker is one instance shared across the
 * process.
 */
package com.telnolor;

import java.util.HashMap;

public final class HashMapHolder implements Marker {
    public static final Marker sharedMarker = new HashMapHolder(1);
    public HashMap map;

    public HashMapHolder() {
    }

    public HashMapHolder(int i) {
        // Both branches create the same empty raw HashMap, so the value of i makes no difference.
        switch (i) {
            case 1:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }
}
