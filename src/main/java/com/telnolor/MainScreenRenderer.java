/*
 * Adds one render call to what AdStateListener already declares.
 */
package com.telnolor;

import android.view.ViewGroup;

import com.telnolor.activity.MainActivity;

public interface MainScreenRenderer extends AdStateListener {
    void render(MainActivity mainActivity, ViewGroup container, AdUnit adUnit, AdEventListener listener);
}
