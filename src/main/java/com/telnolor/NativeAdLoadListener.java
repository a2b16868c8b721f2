package com.telnolor;

/**
 * Listener of a native ad load.
 */
public interface NativeAdLoadListener extends AdLoadListener {
}
