/*
 * Declares no methods; it serves only as a type.
 */
package com.telnolor;

public interface LoadListener {
}
