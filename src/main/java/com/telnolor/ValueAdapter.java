package com.telnolor;

/**
 * What a TypeHandler builds from a value of its class.
 */
public interface ValueAdapter {
}
