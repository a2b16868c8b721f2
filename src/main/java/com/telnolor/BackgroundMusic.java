package com.telnolor;

import android.media.MediaPlayer;

import com.drink.water.fun.R;
import com.telnolor.globle.DrinkApplication;

/**
 * The looping background music shared by all screens, played on the application context.
 */
public final class BackgroundMusic {
    public MediaPlayer mediaPlayer;

    public final void play() {
        if (this.mediaPlayer == null) {
            // Uses the application context, so the player is not bound to any one screen.
            MediaPlayer created = MediaPlayer.create(DrinkApplication.instance, R.raw.bgm);
            // create returns null when the sound cannot be prepared. play then does nothing, and
            // the next call tries again.
            if (created == null) {
                return;
            }
            created.setLooping(true);
            this.mediaPlayer = created;
        }
        // A player that is already playing is left alone.
        if (!this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.start();
        }
    }

    /**
     * Starts the music if it was never started, for instance when it was off at launch.
     */
    public final void resume() {
        play();
    }

    public final void pause() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
    }
}
