/*
 * Three visibility modes whose ordinals follow declaration order: ALWAYS 0, ADAPTIVE 1, NEVER 2.
 */
package com.telnolor;

public enum VisibilityMode {
    ALWAYS,
    ADAPTIVE,
    NEVER
}
