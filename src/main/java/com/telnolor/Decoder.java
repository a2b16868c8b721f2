package com.telnolor;

/**
 * A decoder made by DefaultEasing.createDecoder.
 */
public interface Decoder {
}
