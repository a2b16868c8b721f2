package com.telnolor;

/**
 * Reference to a Kotlin class, checked by DefaultEasing.checkTypeArguments and Transformer.
 */
public interface KClassRef {
}
