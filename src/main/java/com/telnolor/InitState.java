package com.telnolor;

/**
 * Guard of ThrowableUtils.initialize: set once the measurement setup has run.
 */
public final class InitState {
    /**
     * Starts false; once set, the setup does not run again.
     */
    public boolean initialized;
}
