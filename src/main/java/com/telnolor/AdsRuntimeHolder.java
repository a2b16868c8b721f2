/*
 * A static slot holding an AdsRuntime reference for other code to read.
 */
package com.telnolor;

public final class AdsRuntimeHolder {
    public static AdsRuntime runtime;
}
