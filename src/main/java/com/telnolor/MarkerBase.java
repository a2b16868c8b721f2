/*
 * Empty abstract class with no members.
 */
package com.telnolor;

public abstract class MarkerBase {
}
