package com.telnolor;

/**
 * A unit and its placement.
 */
public class PairBase {
    /**
     * Both untyped and null until assigned.
     */
    public Object unit;
    public Object placement;
}
