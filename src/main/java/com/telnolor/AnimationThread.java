package com.telnolor;

import com.telnolor.view.WaterSurfaceV19View;
import com.telnolor.view.WaterSurfaceView;

/**
 * Render loop of the drink views: draws a frame about every 16 ms while running. Mode 1 drives a
 * WaterSurfaceView, mode 0 a WaterSurfaceV19View under its drawLock.
 */
public final class AnimationThread extends Thread {
    public final Object view;
    public final int mode;
    /**
     * volatile so a stop from another thread is seen by the loop on its next pass.
     */
    public volatile boolean running = true;

    public AnimationThread(Object view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        while (running) {
            if (mode == 0) {
                synchronized (WaterSurfaceV19View.drawLock) {
                    // Checked again under the lock, so a stop made while waiting for the lock
                    // draws no further frame.
                    if (!running) {
                        return;
                    }
                    ((WaterSurfaceV19View) view).drawFrame();
                }
            } else {
                ((WaterSurfaceView) view).drawFrame();
            }
            try {
                Thread.sleep(16L);
            } catch (InterruptedException e) {
                // An interrupt ends the thread, just as clearing running does.
                return;
            }
        }
    }
}
