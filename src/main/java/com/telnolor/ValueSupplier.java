/*
 * Maps a ValueBuilder to some Object.
 */
package com.telnolor;

public interface ValueSupplier {
    Object getSource(ValueBuilder builder);
}
