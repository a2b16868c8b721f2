/*
 * Callback invoked with no arguments when a shake is reported.
 */
package com.telnolor;

public interface ShakeListener {
    void onShake();
}
