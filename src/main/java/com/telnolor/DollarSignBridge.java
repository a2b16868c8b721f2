/*
 * Empty class with no fields, methods or declared constructors.
 */
package com.telnolor;

public final class DollarSignBridge {
}
