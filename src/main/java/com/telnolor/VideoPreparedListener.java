/*
 * Calls start() on the player handed to onPrepared. Waiting for the prepared callback matters
 * because MediaPlayer rejects start() before preparation finishes.
 */
package com.telnolor;

import android.media.MediaPlayer;

/**
 * Starts the splash video once it is ready.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActivityCallback callback;

    public VideoPreparedListener(ActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
