package com.telnolor;

import java.util.ArrayList;

/**
 * Ad-measurement SDK registry of live ad sessions (LockStateTracker); SDK internal, none are ever
 * added.
 */
public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();
    /**
     * Shared through instance, so every caller sees the same list.
     */
    public final ArrayList sessions = new ArrayList();
}
