/*
 * Builds a shared ImageSource registry once, when the class loads. It maps three classes to their
 * encoder instances, with an empty second map and the default policy from Logger2.
 */
package com.telnolor;

import java.util.HashMap;

public abstract class ServiceRegistry {
    public static final ImageSource REGISTRY;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        AnimationPolicy delay = Logger2.DEFAULT_POLICY;
        map.put(ServiceRegistry.class, ServiceRegistryEncoder.INSTANCE);
        map2.remove(ServiceRegistry.class);
        map.put(ServiceEntry.class, ServiceEntryEncoder.INSTANCE);
        map2.remove(ServiceEntry.class);
        map.put(ServiceEntryGroup.class, ServiceEntryGroupEncoder.INSTANCE);
        map2.remove(ServiceEntryGroup.class);
        // Both maps are copied into new HashMaps when passed on.
        REGISTRY = new ImageSource(new HashMap(map), new HashMap(map2), delay, false, 14);
    }
}
