/*
 * Declares no methods, so implementing it only adds a type.
 */
package com.telnolor;

public interface MarkerInterface {
}
