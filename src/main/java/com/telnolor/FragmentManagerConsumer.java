/*
 * Delivers one kind of host event, fixed by the index given at construction, to every fragment the
 * manager currently lists. The index decides both the runtime type the accepted value must have
 * and which fragment method is called, so a value of another type fails with ClassCastException.
 */
package com.telnolor;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * {@link Consumer} that forwards configuration, trim memory and window mode events to a
 * {@link FragmentManager}.
 */
public final class FragmentManagerConsumer implements Consumer<Object> {
    /**
     * 0 expects a Configuration, 1 a boxed trim level, 2 multi-window info, and any other value
     * picture-in-picture info.
     */
    public final int mIndex;
    public final FragmentManager mFragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int index) {
        mIndex = index;
        mFragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object value) {
        // FragmentManager's own listeners are private; its added fragments get the same calls.
        switch (mIndex) {
            case 0:
                for (Fragment f : mFragmentManager.getFragments()) f.onConfigurationChanged((Configuration) value);
                return;
            case 1:
                // Only TRIM_MEMORY_COMPLETE reaches the fragments, as onLowMemory; every other
                // trim level is dropped.
                if ((Integer) value == ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
                    for (Fragment f : mFragmentManager.getFragments()) f.onLowMemory();
                return;
            case 2:
                for (Fragment f : mFragmentManager.getFragments())
                    f.onMultiWindowModeChanged(((MultiWindowModeChangedInfo) value).isInMultiWindowMode());
                return;
            // Covers every index other than 0, 1 and 2, negative ones included.
            default:
                for (Fragment f : mFragmentManager.getFragments())
                    f.onPictureInPictureModeChanged(((PictureInPictureModeChangedInfo) value).isInPictureInPictureMode());
                return;
        }
    }
}
