/*
 * Registers for accelerometer updates. At most once every 50 ms, it compares the new reading with
 * the last stored one to estimate a shake speed, and calls the listener's onShake when that speed
 * reaches the threshold.
 */
package com.telnolor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects shakes from accelerometer readings and notifies the listener.
 */
public final class TiltSensor implements SensorEventListener {
    private static final float velocityThreshold = 5000f;

    public final Context context;
    public SensorManager sensorManager;
    public ShakeListener callback;

    public float lastX, lastY, lastZ;
    public long lastTime;

    public TiltSensor(Context context) {
        this.context = context;
    }

    public void register() {
        // Does nothing when the sensor service or the accelerometer is unavailable, so no shake is
        // ever reported in that case.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override public void onSensorChanged(SensorEvent event) {
        long curTime = System.currentTimeMillis();
        long diffTime = curTime - lastTime;
        // Limits processing to one sample per 50 ms; skipped readings do not update the stored
        // axes.
        if (diffTime < 50L) { return; }

        lastTime = curTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Magnitude of change per millisecond, scaled by 10000. For example, a 2.5 unit change
        // over 50 ms gives 2.5/50*10000 = 500, well below 5000; reaching the threshold takes a 25
        // unit change over 50 ms.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) /
                diffTime * 10000;

        if (speed >= velocityThreshold) {
            // callback must be assigned before readings arrive.
            callback.onShake();
        }
    }

    @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
