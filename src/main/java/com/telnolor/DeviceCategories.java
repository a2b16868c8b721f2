/*
 * Holds the integer code for the TV device category.
 */
package com.telnolor;

public final class DeviceCategories {
    public static final int TV = 1;
}
