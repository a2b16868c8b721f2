/*
 * Common base holding the ad unit a request or parameter set refers to.
 */
package com.telnolor;

public class AdRequest2 {
    public AdUnit unit;
}
