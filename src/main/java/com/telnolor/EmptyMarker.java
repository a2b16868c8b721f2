/*
 * Declares no members, so implementing it only adds a type.
 */
package com.telnolor;

public interface EmptyMarker {
}
