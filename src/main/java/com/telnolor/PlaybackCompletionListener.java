package com.telnolor;

import android.media.MediaPlayer;

/**
 * A sound effect finished. The player is kept: SoundPlayer releases it before the next effect.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Empty: the player is neither reset nor released on completion.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
