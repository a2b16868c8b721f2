/*
 * ordinalOf returns its int argument unchanged and does no lookup.
 */
package com.telnolor;

public final class EnumOrdinals {
    public static int ordinalOf(int category) {
        return category;
    }
}
