/*
 * Mutable record of one decode's inputs. Every field is public and non-final and there is no
 * behaviour, so the filler must set each field before the record is read.
 */
package com.telnolor;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * The inputs of one decode, set by Engine.startNewJob.
 */
public final class DecodeHelper {
    public GlideContext requestContext;
    public Object model;
    public DigestableKey signature;
    /**
     * width and height stay 0 until they are assigned.
     */
    public int width;
    public int height;
    public DiskCacheStrategy diskCacheStrategy;
    public Class resourceClass;
    public LazyFactory diskCacheProvider;
    public Class transcodeClass;
    public Priority priority;
    public DecodeOptions options;
    public CachedHashCodeArrayMap transformations;
    /**
     * Both flags default to false until they are assigned.
     */
    public boolean transformationRequired;
    public boolean scaleOnlyOrNoTransform;
}
