/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.telnolor;

public abstract class BaseMarker2 {}
