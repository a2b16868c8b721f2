/*
 * Interface with no members.
 */
package com.telnolor;

public interface UiShakeListener {
}
