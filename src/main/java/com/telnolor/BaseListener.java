package com.telnolor;

/**
 * Has no members: the common type of the function-like listener interfaces.
 */
public interface BaseListener {
}
