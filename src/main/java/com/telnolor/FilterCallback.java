/*
 * An immutable holder of a single integer mode set at construction.
 */
package com.telnolor;

public final class FilterCallback {
    public final int mode;

    public FilterCallback(int mode) {
        this.mode = mode;
    }
}
