package com.telnolor;

public interface AdStateListener {
    void onUnitReleased(AdUnit unit);
}
