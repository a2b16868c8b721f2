/*
 * An immutable pair of a string key and a string value.
 */
package com.telnolor;

public final class EventMetadata {
    public final String key;
    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
