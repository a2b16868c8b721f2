package com.telnolor;

/**
 * A targeting range read from remote config ("lower-upper").
 */
public final class ScoreRange {
    /**
     * Both bounds are kept as text and are null until set.
     */
    public String lowerBound;
    public String upperBound;
}
