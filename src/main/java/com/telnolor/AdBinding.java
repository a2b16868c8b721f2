package com.telnolor;

/**
 * A loaded full-screen ad kept for its unit.
 */
public interface AdBinding extends AdHolder5 {
}
