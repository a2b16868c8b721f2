package com.telnolor;

/**
 * Builds a new pool item for its owner: a DecodeJob for an ObjectPool, an EngineJob for a
 * DecodeJobFactory.
 */
public final class PoolItemFactory {
    public final Object owner;

    public PoolItemFactory(Object owner) {
        this.owner = owner;
    }

    public Object create() {
        // Any owner that is not an ObjectPool, null included, gets an EngineJob.
        if (this.owner instanceof ObjectPool) {
            DecodeJob decodeJob = new DecodeJob();
            // The job uses the pool's allocator as its disk cache provider.
            decodeJob.diskCacheProvider = ((ObjectPool) this.owner).allocator;
            return decodeJob;
        }
        return new EngineJob();
    }
}
