/*
 * Interface with a single no-argument callback, onCleared.
 */
package com.telnolor;

public interface Cancelable {
    void onCleared();
}
