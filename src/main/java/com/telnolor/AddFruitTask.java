package com.telnolor;

import com.telnolor.view.WaterSurfaceView;

/**
 * Posted by WaterSurfaceView.addFruit (mode 3): puts the big picture of the fruit whose thumbnail
 * is thumbId onto the drink.
 */
public final class AddFruitTask implements Runnable {
    public final WaterSurfaceView view;
    public final int thumbId;
    public final int mode;

    public AddFruitTask(WaterSurfaceView view, int thumbId, int mode) {
        this.view = view;
        this.thumbId = thumbId;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // When fruitManager is null, the task does nothing.
        if (view.fruitManager != null) {
            view.fruitManager.add(FruitImages.fruitFor(view.getContext(), thumbId));
        }
    }
}
