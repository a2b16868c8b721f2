package com.telnolor;

import android.media.MediaPlayer;
import android.view.View;

import com.telnolor.view.SplashVideoView;

/**
 * A video that cannot play is hidden; returning true keeps the system's error dialog away.
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SplashVideoView videoView;
    public final ActivityCallback callback;

    public VideoErrorListener(SplashVideoView videoView, ActivityCallback callback) {
        this.videoView = videoView;
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Hiding the view lets the rest of the splash go on without the video.
        this.videoView.setVisibility(View.GONE);
        // True marks the error handled, so the completion listener is not called either.
        return true;
    }
}
