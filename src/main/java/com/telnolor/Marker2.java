/*
 * Empty marker interface with no methods to implement.
 */
package com.telnolor;

public interface Marker2 {
}
