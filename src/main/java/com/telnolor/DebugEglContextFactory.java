/*
 * Creates the GL context for GdxSurfaceView using the client version in the shared static
 * GdxSurfaceView.glesVersion. When creation fails, it downgrades that value to 2 and retries.
 * Pending EGL errors are drained before and after the create call.
 */
package com.telnolor;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class DebugEglContextFactory implements GLSurfaceView.EGLContextFactory {
    public DebugEglContextFactory() {
    }

    @Override
    public final EGLContext createContext(final EGL10 egl10, final EGLDisplay eglDisplay, final EGLConfig eglConfig) {
        final String s = "Before eglCreateContext " + GdxSurfaceView.glesVersion;
        // 12288 is EGL_SUCCESS, so this loop empties the EGL error queue and the later check only
        // sees errors raised by eglCreateContext.
        for (int eglGetError = egl10.eglGetError(); eglGetError != 12288; eglGetError = egl10.eglGetError()) {
            String.format("%s: EGL error: 0x%x", s, eglGetError);
        }
        // Attribute list: EGL_CONTEXT_CLIENT_VERSION (12440) set to glesVersion, terminated by
        // EGL_NONE (12344).
        final int[] array = {12440, GdxSurfaceView.glesVersion, 12344};
        final EGLContext eglCreateContext = egl10.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, array);
        final String s2 = "After eglCreateContext " + GdxSurfaceView.glesVersion;
        boolean b = true;
        for (int eglGetError2 = egl10.eglGetError(); eglGetError2 != 12288; eglGetError2 = egl10.eglGetError()) {
            String.format("%s: EGL error: 0x%x", s2, eglGetError2);
            b = false;
        }
        // Falls back to client version 2 when a newer context cannot be created
        if ((!b || eglCreateContext == null) && GdxSurfaceView.glesVersion > 2) {
            GdxSurfaceView.glesVersion = 2;
            return this.createContext(egl10, eglDisplay, eglConfig);
        }
        return eglCreateContext;
    }

    @Override
    public final void destroyContext(final EGL10 egl10, final EGLDisplay eglDisplay, final EGLContext eglContext) {
        egl10.eglDestroyContext(eglDisplay, eglContext);
    }
}
