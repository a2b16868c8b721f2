package com.telnolor;

/**
 * Billing log sink of SoundPlayer.logBillingEvent.
 */
public interface EventLogger {
    /**
     * Receives each billing Event; implementations decide where it goes.
     */
    void log(Event event);
}
