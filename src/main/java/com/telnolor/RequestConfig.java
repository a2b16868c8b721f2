package com.telnolor;

/**
 * The serializer an inline-class descriptor (ThrowableUtils.create) wraps.
 */
public interface RequestConfig {
}
