/*
 * Empty interface; implementers provide no methods.
 */
package com.telnolor;

public interface ResultCache {
}
