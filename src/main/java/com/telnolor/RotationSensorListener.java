/*
 * Copies accelerometer, magnetic field and gyroscope readings from sensor events into three arrays
 * the caller owns, so the caller reads the latest values from them. Unless rotationMode is 2,
 * accelerometer and gyroscope axes are turned a quarter turn: x takes the old y, and y takes the
 * negated old x. Magnetic readings are always copied as they are.
 */
package com.telnolor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class RotationSensorListener implements SensorEventListener {
    public final float[] accelerometer;
    public final float[] gyroscope;
    public final float[] magnetic;
    public final int rotationMode;

    public RotationSensorListener(int i, float[] fArr, float[] fArr2, float[] fArr3) {
        this.accelerometer = fArr;
        this.magnetic = fArr2;
        this.rotationMode = i;
        this.gyroscope = fArr3;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Types 1, 2 and 4 are Sensor.TYPE_ACCELEROMETER, TYPE_MAGNETIC_FIELD and TYPE_GYROSCOPE.
        boolean z = sensorEvent.sensor.getType() == 1;
        float[] fArr = sensorEvent.values;
        int i = this.rotationMode;
        if (z) {
            float[] fArr2 = this.accelerometer;
            if (i == 2) {
                // Copies as many values as the target array holds, so that array must not be
                // longer than the event's values.
                System.arraycopy(fArr, 0, fArr2, 0, fArr2.length);
            } else {
                // For example, values (1, 2, 3) are stored as (2, −1, 3).
                fArr2[0] = fArr[1];
                fArr2[1] = -fArr[0];
                fArr2[2] = fArr[2];
            }
        }
        if (sensorEvent.sensor.getType() == 2) {
            System.arraycopy(fArr, 0, this.magnetic, 0, this.magnetic.length);
        }
        if (sensorEvent.sensor.getType() == 4) {
            float[] fArr3 = this.gyroscope;
            if (i == 2) {
                System.arraycopy(fArr, 0, fArr3, 0, fArr3.length);
            } else {
                fArr3[0] = fArr[1];
                fArr3[1] = -fArr[0];
                fArr3[2] = fArr[2];
            }
        }
    }
}
