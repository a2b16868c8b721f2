/*
 * Keeps a static set of seen ids and a pending counter that is never lowered below zero.
 */
package com.telnolor;

import java.util.HashSet;

public abstract class MessageDeduper {
    public static final HashSet<String> seen = new HashSet<>();
    public static int pending = 0;

    /**
     * At zero the counter is left unchanged.
     */
    public static void decrementPending() {
        if (pending > 0) {
            pending--;
        }
    }

    public static void addUnique(String id) {
        if (!seen.contains(id)) {
            seen.add(id);
        }
    }
}
