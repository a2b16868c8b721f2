package com.telnolor;

/**
 * Listener of a native ad load.
 */
public interface AdLoadListener2 extends AdLoadListener {
}
