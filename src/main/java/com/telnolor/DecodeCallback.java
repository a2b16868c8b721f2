package com.telnolor;

import javax.inject.Provider;

/**
 * A provider of a lazily built value.
 */
public interface DecodeCallback extends Provider {
}
