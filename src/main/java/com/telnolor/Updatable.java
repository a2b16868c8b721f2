/*
 * Marker interface that adds nothing beyond the members of BaseListener.
 */
package com.telnolor;

public interface Updatable extends BaseListener {
}
