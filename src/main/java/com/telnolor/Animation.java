package com.telnolor;

/**
 * An animation DefaultEasing.startAnimation starts.
 */
public interface Animation {
    void onStart();
}
