package com.telnolor;

/**
 * What a ResultTask is run for; it adds no members.
 */
public interface TaskOwner {
}
