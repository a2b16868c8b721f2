/*
 * Treats an info event as handled only when its code signals that video rendering has started, and
 * returns false for every other code.
 */
package com.telnolor;

import android.media.MediaPlayer;

import com.telnolor.view.SplashVideoView;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = SplashVideoView.state;
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
        return i == 3;
    }
}
