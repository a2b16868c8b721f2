package com.telnolor;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Resolves a load in order: active resources, memory cache, an in-flight job for the same key, and
 * only then a new job.
 */
public final class Engine {
    /**
     * Level 2 is Log.VERBOSE; timing calls run only when it is enabled.
     */
    public static final boolean loggable = Log.isLoggable("Engine", 2);
    public final MemorySizeCache cache;
    public final ComponentContainer activeResources;
    public final ContinuationKey keyPool;
    public final SkuDetailsCallback jobs;
    public final DecodeJobFactory decodeJobFactory;
    public final ObjectPool decodeHelper;
    public final SoundPlayer notifier;

    public Engine(MemorySizeCache memorySizeCache, AdManager2 admanager, TaskExecutor diskCacheExecutor,
            TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor) {
        this.cache = memorySizeCache;
        LazyFactory lazyFactory = new LazyFactory(admanager);
        this.activeResources = new ComponentContainer(2);
        // The activeResources listener is set while holding both the engine lock and the container
        // lock.
        synchronized (this) {
            synchronized (this.activeResources) {
                this.activeResources.listener = this;
            }
        }
        this.keyPool = new ContinuationKey(17);
        this.jobs = new SkuDetailsCallback(7);
        this.decodeJobFactory = new DecodeJobFactory(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor,
                animationExecutor, this, this);
        this.decodeHelper = new ObjectPool(lazyFactory);
        SoundPlayer soundPlayer = new SoundPlayer();
        // Notifier messages are handled on the main thread.
        soundPlayer.player = new Handler(Looper.getMainLooper(), new EngineCallback());
        this.notifier = soundPlayer;
        memorySizeCache.cache = this;
    }

    /**
     * Only an EngineResource can be released; anything else throws IllegalArgumentException.
     */
    public static void release(Resource resource) {
        if (resource instanceof EngineResource) {
            ((EngineResource) resource).release();
            return;
        }
        throw new IllegalArgumentException("Cannot release anything but an EngineResource");
    }

    public final ImageSource load(GlideContext requestContext, Object model, DigestableKey signature, int width,
            int height, Class resourceClass, Class transcodeClass, Priority priority, DiskCacheStrategy diskCacheStrategy,
            CachedHashCodeArrayMap transformations, boolean transformationRequired, boolean scaleOnlyOrNoTransform,
            DecodeOptions options, boolean memoryCacheable, boolean useUnlimitedSourceExecutor,
            JobCallback callback, Executor executor) {
        EngineResource load;
        long startTime;
        if (loggable) {
            int i = Trace.id;
            startTime = SystemClock.elapsedRealtimeNanos();
        } else {
            startTime = 0;
        }
        keyPool.getClass();
        // The key is built from every input that shapes the result: model, signature, size,
        // transformations, classes and options.
        EngineKey engineKey = new EngineKey(model, signature, width, height, transformations, resourceClass,
                transcodeClass, options);
        // Lookup and job creation share the engine lock, so two requests for one key end up on one
        // job.
        synchronized (this) {
            load = loadFromActiveResources(engineKey, memoryCacheable, startTime);
            if (load == null) {
                return startNewJob(requestContext, model, signature, width, height, resourceClass, transcodeClass,
                        priority, diskCacheStrategy, transformations, transformationRequired, scaleOnlyOrNoTransform,
                        options, memoryCacheable, useUnlimitedSourceExecutor, callback, executor, engineKey,
                        startTime);
            }
        }
        // A hit is reported synchronously and returns null, so callers must accept a null
        // ImageSource.
        callback.onResourceReady(load, 5, false);
        return null;
    }

    /**
     * Moves an entry from the memory cache into active resources. Its size is subtracted, a
     * non-EngineResource is wrapped, and the result is acquired before it is stored.
     */
    public final EngineResource removeFromCache(EngineKey engineKey) {
        EngineResource create = null;
        Resource resource = (Resource) this.cache.remove(engineKey);
        if (resource != null) {
            if (resource instanceof EngineResource) {
                create = (EngineResource) resource;
            } else {
                create = new EngineResource(resource, true, true, engineKey, this);
            }
        }
        if (create != null) {
            create.acquire();
            this.activeResources.put(engineKey, create);
        }
        return create;
    }

    public final EngineResource loadFromActiveResources(EngineKey engineKey, boolean z, long j) {
        EngineResource engineResource;
        // Returns null at once when memory caching is off, skipping both caches.
        if (!z) {
            return null;
        }
        ComponentContainer componentContainer = this.activeResources;
        synchronized (componentContainer) {
            ResourceRef resourceRef = (ResourceRef) ((HashMap) componentContainer.map).get(engineKey);
            if (resourceRef == null) {
                engineResource = null;
            } else {
                engineResource = (EngineResource) resourceRef.get();
                // A reference whose resource is gone is dropped from the map, and the lookup falls
                // through to the memory cache.
                if (engineResource == null) {
                    componentContainer.remove(resourceRef);
                }
            }
        }
        if (engineResource != null) {
            // Every hit is acquired, so every caller must release it later.
            engineResource.acquire();
        }
        if (engineResource != null) {
            if (loggable) {
                int i = Trace.id;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(engineKey);
            }
            return engineResource;
        }
        EngineResource removeFromCache = removeFromCache(engineKey);
        if (removeFromCache != null) {
            if (loggable) {
                int i2 = Trace.id;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(engineKey);
            }
            return removeFromCache;
        }
        return null;
    }

    public final synchronized void removeJob(EngineJob engineJob, EngineKey engineKey, EngineResource engineResource) {
        if (engineResource != null) {
            if (engineResource.isCacheable) {
                this.activeResources.put(engineKey, engineResource);
            }
        }
        SkuDetailsCallback skuDetailsCallback = this.jobs;
        skuDetailsCallback.getClass();
        engineJob.getClass();
        HashMap jobMap = (HashMap) skuDetailsCallback.delegate;
        // Removes the mapping only if it still points to this job, so a newer job for the key
        // stays registered.
        if (engineJob.equals(jobMap.get(engineKey))) {
            jobMap.remove(engineKey);
        }
    }

    /**
     * Drops the active reference first. Cacheable resources then go to the memory cache; others
     * are released through the notifier.
     */
    public final void onResourceReleased(EngineKey engineKey, EngineResource engineResource) {
        ComponentContainer componentContainer = this.activeResources;
        synchronized (componentContainer) {
            ResourceRef resourceRef = (ResourceRef) ((HashMap) componentContainer.map).remove(engineKey);
            if (resourceRef != null) {
                resourceRef.owner = null;
                resourceRef.clear();
            }
        }
        if (engineResource.isCacheable) {
            this.cache.put(engineKey, engineResource);
        } else {
            this.notifier.releaseMessage(engineResource, false);
        }
    }

    public final ImageSource startNewJob(GlideContext requestContext, Object model, DigestableKey signature,
            int width, int height, Class resourceClass, Class transcodeClass, Priority priority,
            DiskCacheStrategy diskCacheStrategy, CachedHashCodeArrayMap transformations, boolean transformationRequired,
            boolean scaleOnlyOrNoTransform, DecodeOptions options, boolean memoryCacheable,
            boolean useUnlimitedSourceExecutor, JobCallback callback, Executor executor,
            EngineKey engineKey, long startTime) {
        EngineJob current = (EngineJob) ((HashMap) this.jobs.delegate).get(engineKey);
        if (current != null) {
            // Joining an in-flight job only adds the callback; no new work starts.
            current.addCallback(callback, executor);
            if (loggable) {
                int i = Trace.id;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(engineKey);
            }
            return new ImageSource(this, callback, current);
        }
        EngineJob engineJob = (EngineJob) this.decodeJobFactory.pool.acquire();
        synchronized (engineJob) {
            engineJob.key = engineKey;
            engineJob.isCacheable = memoryCacheable;
            engineJob.useUnlimitedSourceExecutor = useUnlimitedSourceExecutor;
        }
        ObjectPool objectPool = this.decodeHelper;
        DecodeJob decodeJob = (DecodeJob) objectPool.pool.acquire();
        // Each new job gets the next pooledCount value as its order.
        int order = objectPool.pooledCount++;
        DecodeHelper helper = decodeJob.helper;
        helper.requestContext = requestContext;
        helper.model = model;
        helper.signature = signature;
        helper.width = width;
        helper.height = height;
        helper.diskCacheStrategy = diskCacheStrategy;
        helper.resourceClass = resourceClass;
        helper.diskCacheProvider = decodeJob.diskCacheProvider;
        helper.transcodeClass = transcodeClass;
        helper.priority = priority;
        helper.options = options;
        helper.transformations = transformations;
        helper.transformationRequired = transformationRequired;
        helper.scaleOnlyOrNoTransform = scaleOnlyOrNoTransform;
        decodeJob.requestContext = requestContext;
        decodeJob.signature = signature;
        decodeJob.priority = priority;
        decodeJob.loadKey = engineKey;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.diskCacheStrategy = diskCacheStrategy;
        decodeJob.options = options;
        decodeJob.callback = engineJob;
        decodeJob.order = order;
        decodeJob.runReason = 1;
        decodeJob.model = model;
        SkuDetailsCallback skuDetailsCallback = this.jobs;
        skuDetailsCallback.getClass();
        ((HashMap) skuDetailsCallback.delegate).put(engineKey, engineJob);
        engineJob.addCallback(callback, executor);
        engineJob.start(decodeJob);
        if (loggable) {
            int i3 = Trace.id;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(engineKey);
        }
        return new ImageSource(this, callback, engineJob);
    }
}
