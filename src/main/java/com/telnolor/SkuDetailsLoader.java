package com.telnolor;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

/**
 * Glide's URL loader over the cache SkuDetailsCallback kind 9 holds.
 */
public final class SkuDetailsLoader extends HttpGlideUrlLoader {
    public final SkuDetailsCallback cache;

    public SkuDetailsLoader(SkuDetailsCallback cache) {
        // Uses HttpGlideUrlLoader's defaults; cache is only kept here.
        super();
        this.cache = cache;
    }
}
