/*
 * Interface extending AdCallback that declares no members of its own.
 */
package com.telnolor;

public interface EventDataSource extends AdCallback {
}
