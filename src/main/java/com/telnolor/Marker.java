/*
 * An empty interface; implementing it adds only the type itself.
 */
package com.telnolor;

public interface Marker {
}
