/*
 * Sets the inherited timeoutValue to 3000000 when built.
 */
package com.telnolor;

public final class TimeoutConfig extends TimeoutSettings {
    public TimeoutConfig() {
        timeoutValue = 3000000L;
    }
}
