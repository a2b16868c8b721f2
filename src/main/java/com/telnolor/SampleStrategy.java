/*
 * Base for sampling strategies: subclasses compute an integer sample size and a float scale from
 * the source and target sizes. Three shared IndexedSampleStrategy instances use indices 1, 2 and
 * 0.
 */
package com.telnolor;

public abstract class SampleStrategy {
    public static final IndexedSampleStrategy DEFAULT_STRATEGY = new IndexedSampleStrategy(1);
    public static final IndexedSampleStrategy SECONDARY_STRATEGY;
    public static final IndexedSampleStrategy FALLBACK_STRATEGY;
    public static final boolean ENABLED = true;
    public static final OptionKey STRATEGY_KEY;

    public abstract int computeSampleSize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    public abstract float computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    static {
        IndexedSampleStrategy fallback = new IndexedSampleStrategy(0);
        SECONDARY_STRATEGY = new IndexedSampleStrategy(2);
        FALLBACK_STRATEGY = fallback;
        // FALLBACK_STRATEGY is assigned before this line, so the option key is created with that
        // instance rather than null.
        STRATEGY_KEY = OptionKey.create(FALLBACK_STRATEGY, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    }
}
