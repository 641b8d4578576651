package com.obreno.information.main.video.customjzvd;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows how the device is held, from the accelerometer, between start and stop. The listener
 * hears the angle (0-359, 0 upright, clockwise) on the thread that called start;
 * orientationDirection keeps the last x-axis reading, whose sign says which side is down (what
 * Jzvd.autoFullscreen takes).
 */
public class ScreenRotateUtils implements SensorEventListener {

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }

    public static float orientationDirection;

    private static ScreenRotateUtils instance;

    public final SensorManager mSensorManager;
    public final Sensor mSensor;
    public OrientationChangeListener mOrientationChangeListener;

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenRotateUtils(context.getApplicationContext());
        }
        return instance;
    }

    private ScreenRotateUtils(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        mOrientationChangeListener = listener;
    }

    public void start() {
        if (mSensor != null) {
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        orientationDirection = x;
        // Lying nearly flat gives no usable angle.
        if (4 * (x * x + y * y) < z * z) {
            return;
        }
        int orientation = 90 - (int) Math.round(Math.toDegrees(Math.atan2(y, -x)));
        orientation = (orientation % 360 + 360) % 360;
        if (mOrientationChangeListener != null) {
            mOrientationChangeListener.orientationChange(orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
