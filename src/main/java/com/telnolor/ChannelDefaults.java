/*
 * Holds one shared constant: a default capacity of 64.
 */
package com.telnolor;

public final class ChannelDefaults {
    public static final int CAPACITY = 64;
}
