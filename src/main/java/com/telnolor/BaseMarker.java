/*
 * Abstract class that declares no members, so subclasses inherit nothing from it.
 */
package com.telnolor;

public abstract class BaseMarker {
}
