package com.telnolor;

import android.content.Context;
import android.view.OrientationEventListener;

import com.telnolor.view.WaterSurfaceV19View;
import com.telnolor.view.WaterSurfaceView;

/**
 * Feeds the device orientation into the drink view as a tilt angle in -180..180 degrees; the view
 * rotates its canvas by the negative of it, so the liquid surface stays level. Mode 2 drives a
 * WaterSurfaceView, mode 1 a WaterSurfaceV19View.
 */
public final class SensorListener extends OrientationEventListener {
    public final Object view;
    public final int mode;

    public SensorListener(Object view, Context context, int mode) {
        super(context);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 means the device lies flat and has no orientation; the last tilt is kept.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Maps 0..359 to -179..180: 270 gives -90, 181 gives -179, and 90 stays 90.
        float tilt = orientation > 180 ? orientation - 360 : orientation;
        // Mode 1 casts to WaterSurfaceV19View and any other mode to WaterSurfaceView; a mismatched
        // view throws ClassCastException.
        if (mode == 1) {
            ((WaterSurfaceV19View) view).tiltAngle = tilt;
        } else {
            ((WaterSurfaceView) view).tiltAngle = tilt;
        }
    }
}
