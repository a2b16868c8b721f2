package com.telnolor;

import com.telnolor.view.WaterSurfaceV19View;

/**
 * Posted by WaterSurfaceV19View.queueParticles: puts the fruit whose thumbnail is thumbId onto the
 * drink.
 */
public final class FoamSpawnTask implements Runnable {
    public final WaterSurfaceV19View view;
    public final int thumbId;

    public FoamSpawnTask(WaterSurfaceV19View view, int thumbId) {
        this.view = view;
        this.thumbId = thumbId;
    }

    @Override
    public final void run() {
        // The scene may be gone by the time this runs; the fruit is then dropped.
        if (view.scene != null) {
            // The thumbnail id is mapped to its big picture first.
            view.scene.add(FruitImages.fruitFor(view.getContext(), thumbId));
        }
    }
}
