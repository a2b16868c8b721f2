/*
 * Marker interface with no members.
 */
package com.telnolor;

public interface ConfigMarker {
}
