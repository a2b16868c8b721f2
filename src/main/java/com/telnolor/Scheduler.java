/*
 * Empty interface; it declares no methods for implementers.
 */
package com.telnolor;

public interface Scheduler {
}
