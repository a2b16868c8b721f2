package com.telnolor;

/**
 * The reward dialog presenter under the name IndexedClickListener uses.
 */
public class AdCache extends AdHolder {
}
