/*
 * Marker interface declaring no methods.
 */
package com.telnolor;

public interface TransportBackend {
}
