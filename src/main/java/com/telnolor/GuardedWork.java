/*
 * A unit of work run by a single call, execute, which returns an untyped result.
 */
package com.telnolor;

public interface GuardedWork {
    Object execute();
}
