/*
 * Plain holder of one decode's settings, plus a DecodeHelper it owns; no decoding logic lives in
 * this class.
 */
package com.telnolor;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One decode of an Engine load, with the inputs Engine.startNewJob sets.
 */
public class DecodeJob {
    /**
     * Created with the job and never replaced, so it lives exactly as long as this job.
     */
    public final DecodeHelper helper = new DecodeHelper();
    public LazyFactory diskCacheProvider;
    public GlideContext requestContext;
    public DigestableKey signature;
    public Priority priority;
    public EngineKey loadKey;
    public int width;
    public int height;
    public DiskCacheStrategy diskCacheStrategy;
    public DecodeOptions options;
    public EngineJob callback;
    /**
     * order and runReason start at 0 until they are set.
     */
    public int order;
    public int runReason;
    public Object model;
}
