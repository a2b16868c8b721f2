/*
 * Declares no methods; it serves only as a common type.
 */
package com.telnolor;

public interface LoaderHandle {
}
