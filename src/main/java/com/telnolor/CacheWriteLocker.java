package com.telnolor;

/**
 * Write locks of the disk cache, one per key.
 */
public final class CacheWriteLocker {
}
