/*
 * Empty interface; it declares no methods.
 */
package com.telnolor;

public interface RetentionTarget {
}
