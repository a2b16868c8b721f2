/*
 * EntryBase with one public, mutable timestamp field in milliseconds.
 */
package com.telnolor;

public final class TimedEntry extends EntryBase {
    public long timestampMillis;
}
