package com.telnolor;

import android.content.Context;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

/**
 * glesVersion is static: one value shared by every view of this type.
 */
public class GdxSurfaceView extends GLSurfaceView20 {
    /** GLES client version asked of EGL (DebugEglContextFactory drops it to 2 if that fails). */
    public static int glesVersion = 2;

    public GdxSurfaceView(Context context, ResolutionStrategy resolutionStrategy) {
        super(context, resolutionStrategy);
    }
}
