/*
 * Empty interface with no methods.
 */
package com.telnolor;

public interface AdData {
}
