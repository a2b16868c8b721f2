/*
 * Marker interface that extends BaseListener and adds no members.
 */
package com.telnolor;

public interface ExecutionContext extends BaseListener {
}
