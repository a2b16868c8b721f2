package com.telnolor;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in preferences under queueName, joined by separator (saved by TaskRunner 20).
 */
public final class PrefsQueue {
    public final Object prefs;
    public final Object queueName;
    public final Object separator;
    /**
     * Starts empty; nothing in this class fills it from prefs.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PrefsQueue(Object prefs, Object queueName, Object separator) {
        this.prefs = prefs;
        this.queueName = queueName;
        this.separator = separator;
    }
}
