package com.telnolor;

/**
 * Marker interface with no members.
 */
public interface AdShowable {
}
