/*
 * Adds no members of its own and only extends BaseListener.
 */
package com.telnolor;

public interface ComponentBase extends BaseListener {}
