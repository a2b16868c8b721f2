/*
 * Holds one shared, distinct Object instance exposed as a constant.
 */
package com.telnolor;

public final class SharedDefaults {
    public static final Object defaultValue = new Object();
}
