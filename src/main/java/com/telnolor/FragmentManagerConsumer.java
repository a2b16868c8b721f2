package com.telnolor;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * {@link Consumer} that forwards configuration, trim memory and window mode events to a
 * {@link FragmentManager}.
 */
public final class FragmentManagerConsumer implements Consumer<Object> {
    public final int mIndex;
    public final FragmentManager mFragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int index) {
        mIndex = index;
        mFragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object value) {
        switch (mIndex) {
            case 0:
                FragmentManager.e(mFragmentManager, (Configuration) value);
                return;
            case 1:
                FragmentManager.a(mFragmentManager, (Integer) value);
                return;
            case 2:
                FragmentManager.d(mFragmentManager, (MultiWindowModeChangedInfo) value);
                return;
            default:
                FragmentManager.c(mFragmentManager, (PictureInPictureModeChangedInfo) value);
                return;
        }
    }
}
