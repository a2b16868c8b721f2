/*
 * Mode and enabled are fixed at construction; tag and callbacks are set afterwards.
 */
package com.telnolor;

public final class AdStateConfig {
    public final int mode;
    public final boolean enabled;
    public String tag;
    public FilterCallback filterCallback;
    public EventCallback eventCallback;

    public AdStateConfig(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
