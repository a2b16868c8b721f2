/*
 * A VideoView whose release stops playback, which also frees the underlying media player.
 */
package com.telnolor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BaseVideoView extends VideoView {
    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        stopPlayback();
    }
}
