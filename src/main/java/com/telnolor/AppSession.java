package com.telnolor;

/**
 * The app session: when it started.
 */
public final class AppSession {
    public static final AppSession instance = new AppSession();
    /**
     * Set when the class is first loaded; it is mutable, so callers can reset it.
     */
    public long timestamp = System.currentTimeMillis();

    public AppSession getState() {
        return this;
    }
}
