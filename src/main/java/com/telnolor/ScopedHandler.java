/*
 * Adds no members to BaseListener, only a distinct type name.
 */
package com.telnolor;

public interface ScopedHandler extends BaseListener {}
