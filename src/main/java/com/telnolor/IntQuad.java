/*
 * Mutable holder for four int fields, with no behavior.
 */
package com.telnolor;

public final class IntQuad {
    public int first;
    public int fourth;
    public int second;
    public int third;
}
