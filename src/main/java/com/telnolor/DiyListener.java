package com.telnolor;

/**
 * Marker for the continuation that opens the DIY guide (ImageSource.openDiy).
 */
public interface DiyListener {
}
