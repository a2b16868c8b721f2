/*
 * A preload failure described only by an integer code.
 */
package com.telnolor;

public final class PreloadError {
    public final int code;

    public PreloadError(int code) {
        this.code = code;
    }
}
