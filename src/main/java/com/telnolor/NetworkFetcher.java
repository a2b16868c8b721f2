package com.telnolor;

import android.content.Context;

/**
 * Fetches remote resources through its source and cache. No network: nothing is fetched.
 */
public final class NetworkFetcher {
    public final Context context;
    public final ConfigSource source;
    public final ResultCache cache;

    /**
     * Only stores the three collaborators; the fields are final, so they stay fixed for the
     * fetcher's life.
     */
    public NetworkFetcher(Context context, ConfigSource source, ResultCache cache) {
        this.context = context;
        this.source = source;
        this.cache = cache;
    }
}
