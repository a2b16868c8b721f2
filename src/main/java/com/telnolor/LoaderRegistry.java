/*
 * A final class with no fields or methods of its own.
 */
package com.telnolor;

public final class LoaderRegistry {
}
