package com.telnolor;

/**
 * Priority of a logged event.
 */
public enum EventPriority {
    /**
     * Declaration order sets ordinal(): DEFAULT is 0, VERY_LOW 1, HIGHEST 2.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
