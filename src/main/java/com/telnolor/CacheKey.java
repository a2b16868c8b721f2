/*
 * Empty marker class with no fields or methods.
 */
package com.telnolor;

public final class CacheKey {
}
