package com.telnolor;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.mwh.vt.fkw;

/**
 * Abstraction over a video rendering surface: callers attach an fkw listener, set the surface's
 * visibility and layout size, and reach the underlying SurfaceHolder and View.
 */
public interface VideoSurface {
    void attach(fkw listener);

    void setVisibility(int i);

    SurfaceHolder getHolder();

    View getView();

    void setLayoutSize(int i, int i2);
}
