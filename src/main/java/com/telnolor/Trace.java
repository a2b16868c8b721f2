package com.telnolor;

/**
 * Timing helper of the Engine; reading id only makes sure the class is loaded.
 */
public final class Trace {
    /**
     * Never assigned here, so it stays 0.
     */
    public static int id;
}
