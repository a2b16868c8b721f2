/*
 * The frame loop reposts itself every 16 ms. While pouring is on, it raises level by 0.01 per
 * frame, clears the surface, then draws the liquid bitmap from a computed surface line down to the
 * bottom and the fruits at that line. onAttachedToWindow registers the accelerometer and starts
 * the loop. setRunning(false), also called on detach, removes the pending frame and the sensor
 * listener. Surface callbacks switch drawing on and off without stopping the loop.
 */
package com.telnolor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telnolor.ClickListener;
import com.telnolor.FruitImages;
import com.telnolor.FruitManager;
import com.telnolor.MessageBus;
import com.telnolor.activity.DiyGuideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The DIY guide's cup. A long press pours the chosen liquid until the cup is full (then the guide
 * moves to the fruit step); fruits float on the surface; a shake of the phone is posted to the bus
 * channel "waterShake". Frames run on the main looper every 16 ms while the view is attached.
 */
public final class DiyWaterSurfaceView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener, Runnable {
    /**
     * Acceleration, in g, above which a reading counts as a shake.
     */
    public static final float SHAKE_G = 2.0f;

    /**
     * While true, frames neither fill nor draw but the loop keeps reposting; surfaceCreated sets
     * it back to false.
     */
    public boolean paused;
    /**
     * Once false, run() returns without reposting, so the loop stays dead until onAttachedToWindow
     * posts it again.
     */
    public boolean running = true;
    /**
     * A touch starts pouring only while this is true. It is cleared when the cup fills, so later
     * touches do nothing until it is set again.
     */
    public boolean canPour;
    /**
     * True from an allowed touch-down until up, cancel or a full cup.
     */
    public boolean pouring;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; drawFrame draws nothing while it is
     * false.
     */
    public boolean surfaceReady;
    /**
     * How full the cup is, 0 to 1.
     */
    public float level;
    public int bgiId;
    /**
     * Null until setBgiId runs; while null no liquid is drawn, though fruits still are.
     */
    public Bitmap liquid;
    /**
     * The fruits in the cup, as drawable entry names of FruitManager.drawableIds.
     */
    public final List<String> layers = new ArrayList<>();
    /**
     * The view's bounds. They are updated in place with set(), never replaced; this same object
     * was handed to FruitManager.
     */
    public final RectF rect = new RectF();
    public final FruitManager fruitManager;
    /**
     * Bitmap filtering smooths the liquid image when it is stretched to fit the fill area.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Null until the view is attached.
     */
    public SensorManager sensorManager;

    public DiyWaterSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Puts the surface above the window so the cup shows over the guide's layout.
        setZOrderOnTop(true);
        getHolder().addCallback(this);
        // A translucent format lets the cleared pixels show the views beneath.
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        fruitManager = new FruitManager(context, rect, true);
    }

    public final void setBgiId(int id) {
        bgiId = id;
        // Decodes the resource on the calling thread and replaces any earlier bitmap.
        liquid = BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * Puts the fruit of the fruit list's thumbnail thumbId into the cup.
     */
    public final void select(int thumbId) {
        int resId = FruitImages.fruitFor(getContext(), thumbId);
        // 0 is never a valid resource id, so a thumbnail without a fruit adds nothing.
        if (resId == 0) {
            return;
        }
        fruitManager.add(resId);
        // Names are kept in the order added, and the same fruit may appear more than once.
        layers.add(getResources().getResourceEntryName(resId));
    }

    public final void setRunning(boolean run) {
        // Setting true only sets the flag; it does not repost a frame.
        running = run;
        if (!run) {
            removeCallbacks(this);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for every action keeps the gesture coming to this view through
                // its up event.
                pouring = canPour;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pouring = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void run() {
        if (!running) {
            return;
        }
        if (!paused) {
            if (pouring) {
                // From empty it takes about 100 frames, roughly 1.6 s plus drawing time, and min
                // keeps level at 1.0 once reached.
                level = Math.min(1.0f, level + 0.01f);
                if (level >= 1.0f) {
                    // Both flags are cleared first, so the guide's kind-3 click fires once per
                    // fill.
                    pouring = false;
                    canPour = false;
                    new ClickListener((DiyGuideActivity) getContext(), 3).onClick(this);
                }
            }
            drawFrame();
        }
        // Reposts even while paused, so the loop survives the surface going away.
        postDelayed(this, 16);
    }

    public final void drawFrame() {
        if (!surfaceReady) {
            return;
        }
        SurfaceHolder holder = getHolder();
        // lockCanvas may still return null, for example while the surface is being torn down.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            // CLEAR resets every pixel to transparent, so the last frame does not show through.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // The liquid tops out at 80% of the height. For a 1000 px view at level 0.5 the
            // surface line is 1000 - 1000 × 0.8 × 0.5 = 600.
            float surfaceY = rect.bottom - rect.height() * 0.8f * level;
            if (liquid != null && level > 0.0f) {
                // A null source rectangle stretches the whole bitmap into the area from the
                // surface line down to the bottom.
                canvas.drawBitmap(liquid, null, new RectF(rect.left, surfaceY, rect.right, rect.bottom), paint);
            }
            // Passes zero tilt together with the current surface line.
            fruitManager.updateTilt(0.0f, surfaceY);
            fruitManager.draw(getContext(), canvas, paint, 0.0f);
        } finally {
            // Unlocking in finally posts the frame even if drawing throws; otherwise the surface
            // would stay locked.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0.0f, 0.0f, w, h);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device without an accelerometer gets no shake events, but the cup still works.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        running = true;
        // Removing any pending frame first keeps a re-attach from running two loops.
        removeCallbacks(this);
        post(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setRunning(false);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A re-created surface (back from the background) starts drawing again.
        paused = false;
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        rect.set(0.0f, 0.0f, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Drawing stops, but the loop keeps filling while a pour is under way.
        surfaceReady = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Converts the reading to g; a phone at rest reads about 1 g, so only readings above 2 g,
        // about 19.6 m/s², count.
        double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        // Each such reading posts again, so one shake can post true several times.
        if (running && g > SHAKE_G) {
            MessageBus.channel("waterShake").setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
