/*
 * Declares a single no-argument method, onComplete, through which implementers receive a
 * completion signal.
 */
package com.telnolor;

public interface CompletionListener {
    void onComplete();
}
