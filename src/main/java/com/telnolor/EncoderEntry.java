/*
 * A ValueEncoder subtype that adds no methods of its own.
 */
package com.telnolor;

public interface EncoderEntry extends ValueEncoder {
}
