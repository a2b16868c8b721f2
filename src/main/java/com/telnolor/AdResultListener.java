/*
 * Single-method callback handed the loaded ad, so it can be given as a lambda.
 */
package com.telnolor;

public interface AdResultListener {
    void onResult(LoadedAd loadedAd);
}
