/*
 * Builds, in l, a GLSurfaceView that calls an ApplicationListener's create, resize and render
 * straight from its renderer, and keeps it in gdxView. l also installs a global AdController that
 * posts to the main looper. onResume and onPause forward to the view only after l has run, because
 * gdxView stays null until then.
 */
package com.badlogic.gdx.backends.android;

import android.opengl.GLSurfaceView;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.telnolor.AdController;
import com.telnolor.AdHandler;
import com.telnolor.GameState;
import com.telnolor.GdxSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The drink screens' base: a FragmentActivity that hosts one libGDX GLSurfaceView20. It loads no
 * natives and builds no libGDX graphics/input/audio; the view's renderer forwards to the listener.
 */
public class SurfaceGdxActivity extends FragmentActivity {
    public GdxSurfaceView gdxView;

    /**
     * Each call builds a new view and replaces GameState.controller. The caller must add the
     * returned view to the layout, since l never calls setContentView.
     */
    public final GdxSurfaceView l(final ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxSurfaceView view = new GdxSurfaceView(this, new FillResolutionStrategy());
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
                // Runs on the GL thread whenever the surface is created, so create can run again
                // after the EGL context is lost.
                listener.create();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                listener.resize(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                // Clears to transparent black before each render, so the listener always draws
                // onto an empty colour buffer.
                gl.glClearColor(0f, 0f, 0f, 0f);
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
                listener.render();
            }
        });
        gdxView = view;
        // The drink views post fruit adds through this; they run on the main thread.
        GameState.controller = new AdController() {
            public final AdHandler handler = new AdHandler(Looper.getMainLooper());

            @Override
            public AdHandler getHandler() {
                return handler;
            }

            @Override
            public void post(Runnable r) {
                // Posted work runs on the main thread, whichever thread calls post.
                handler.post(r);
            }

            @Override
            public void start() {
            }

            @Override
            public void stop() {
            }
        };
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until l runs, so a screen that never builds the view still resumes without a crash.
        if (gdxView != null) {
            gdxView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The GL view pauses before the activity's own pause, so rendering stops first.
        if (gdxView != null) {
            gdxView.onPause();
        }
        super.onPause();
    }
}
