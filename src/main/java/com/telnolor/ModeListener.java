package com.telnolor;

public interface ModeListener {
    /**
     * Called with the new enabled state.
     */
    void onEnabledChanged(boolean enabled);
}
