package com.telnolor;

/**
 * A loaded full-screen ad held by an ad manager.
 */
public interface LoadedAd {
}
