package com.telnolor;

import java.lang.ref.WeakReference;

/**
 * Weak reference to an active EngineResource; owner is cleared when the entry is dropped.
 */
public final class ResourceRef extends WeakReference<EngineResource> {
    public final EngineKey key;
    public Object owner;

    public ResourceRef(EngineKey key, EngineResource resource) {
        super(resource);
        this.key = key;
        // Holds the inner resource strongly, so it outlives the weakly held EngineResource.
        this.owner = resource.resource;
    }
}
