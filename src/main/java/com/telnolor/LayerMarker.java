/*
 * Declares an empty interface that carries no methods or constants.
 */
package com.telnolor;

public interface LayerMarker {}
