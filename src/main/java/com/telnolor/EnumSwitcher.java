/*
 * Single-constant enum whose only value, NATIVE, has ordinal zero.
 */
package com.telnolor;

public enum EnumSwitcher {
    NATIVE
}
