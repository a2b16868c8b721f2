package com.telnolor;

/**
 * How long an ad view has been visible: time stored earlier plus the current run.
 */
public class AdResult {
    public long elapsed;
    public boolean running;
    /**
     * Start of the current run in ms, and 0 when no run is active.
     */
    public long startTime;
}
