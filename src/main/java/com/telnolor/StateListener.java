package com.telnolor;

/**
 * Receives log lines by level.
 */
public interface StateListener {
    /**
     * Each call gets one message at its level.
     */
    void error(String message);

    void info(String message);

    void debug(String message);
}
