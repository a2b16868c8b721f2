package com.telnolor;

public interface StateObserver {
    void dispatch(TransportHolder holder);

    /**
     * Called with the new value of a two-way flag.
     */
    void onStateChanged(boolean z);
}
