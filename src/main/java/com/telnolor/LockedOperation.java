/*
 * One operation whose execute() returns its result as an Object.
 */
package com.telnolor;

public interface LockedOperation {
    Object execute();
}
