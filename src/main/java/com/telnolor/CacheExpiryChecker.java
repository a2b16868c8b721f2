/*
 * Decides whether a cached entry is stale. An entry with an empty value counts as expired, and so
 * does any entry that will expire within the next hour (cacheTtlSeconds). For example, created at
 * 1000 s with a 3000 s lifetime, it expires at 4000 s; at a current time of 1000 s the check
 * compares 4000 < 1000 + 3600 = 4600, so the entry is already treated as expired.
 */
package com.telnolor;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheExpiryChecker {

    public final TaskExecutor config;

    public static final Pattern emptyPattern = Pattern.compile("");
    public static final long cacheTtlSeconds = TimeUnit.HOURS.toSeconds(1);

    public static CacheExpiryChecker instance;

    public CacheExpiryChecker(TaskExecutor config) {
        this.config = config;
    }

    public final boolean isExpired(CachedEntry response) {
        if (TextUtils.isEmpty(response.value)) {
            return true;
        }
        long expiryTime = response.expiresInSeconds + response.createdAtSeconds;
        // java.lang.System.currentTimeMillis() returns milliseconds;
        // convert to seconds to compare with the expiry time
        TimeUnit milliUnit = TimeUnit.MILLISECONDS;
        // Fails with NullPointerException before any time arithmetic if the checker was built
        // without a config.
        Objects.requireNonNull(this.config);
        long curTime = java.lang.System.currentTimeMillis();
        long toSeconds = milliUnit.toSeconds(curTime);
        return expiryTime < toSeconds + cacheTtlSeconds;
    }
}
