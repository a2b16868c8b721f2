package com.telnolor.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;

import com.telnolor.BaseVideoView;

/**
 * The splash video. It can be kept from taking audio focus, so the background music goes on.
 */
public class SplashVideoView extends BaseVideoView {
    public static int state;

    public SplashVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldRequestAudioFocus(boolean request) {
        // setAudioFocusRequest exists only from API 26. On older systems, and when request is
        // true, the current focus behaviour is unchanged.
        if (!request && Build.VERSION.SDK_INT >= 26) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }
}
