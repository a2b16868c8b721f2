/*
 * Holds the metadata, executor, custom headers and a cache client for remote-config fetches. Both
 * fetch and CacheClient.get return tasks already completed with null, so callers never receive
 * config values.
 */
package com.telnolor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The remote-config fetch handler. With no network a fetch answers the cached (empty) config.
 */
public final class RemoteConfigFetcher {
    /**
     * Twelve hours in seconds: 12 * 60 * 60 = 43200.
     */
    public static final long defaultFetchInterval = 12 * 60 * 60L;
    public final ConfigMetadata metadata;
    public final ConfigMetadata metadataClient;
    public final HashMap customHeaders = new HashMap();
    public final CacheClient cacheClient = new CacheClient();
    public final Executor executor;

    public RemoteConfigFetcher(ConfigMetadata metadata, Executor executor) {
        this.metadata = metadata;
        // metadataClient and metadata refer to the same object.
        this.metadataClient = metadata;
        this.executor = executor;
    }

    public Task fetch(Task cachedTask, long minimumInterval, HashMap headers) {
        return Tasks.forResult(null);
    }

    public static final class CacheClient {
        public Task get() {
            return Tasks.forResult(null);
        }
    }
}
