package com.telnolor;

/**
 * The guard a TaskDependencies carries for its scheduled work; nothing in the app calls it.
 */
public interface TaskGuard {
}
