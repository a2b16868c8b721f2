/*
 * Single-method lookup of an AdOption by index, so it can be given as a lambda.
 */
package com.telnolor;

public interface AdOptionProvider {
    AdOption getOption(int index);
}
