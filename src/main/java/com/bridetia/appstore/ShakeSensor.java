/*
 * Detects shakes from the default accelerometer and calls shakeListener at most once a second
 * while enabled is true. The constructor registers for updates at UI rate as soon as it runs, but
 * only when the device has an accelerometer, which isAvailable reports. It wraps an empty View so
 * it can sit in a page layout.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;

/**
 * Watches the accelerometer and calls shakeListener on a shake while enabled is set.
 */
public class ShakeSensor extends PageView implements SensorEventListener {
    /** Acceleration, in units of gravity, that counts as a shake. */
    private static final float SHAKE_FORCE = 2.5f;
    private final Sensor accelerometer;
    private long lastShake;
    public boolean enabled;
    public ConfirmListener shakeListener;

    public ShakeSensor(Context context) {
        super(new View(context));
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public boolean isAvailable() {
        return accelerometer != null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // This is the length of the acceleration vector in units of gravity: a device at rest
        // reads about 1, so a reading must pass 2.5 to count.
        double force = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.uptimeMillis();
        if (enabled && force > SHAKE_FORCE && now - lastShake > 1000 && shakeListener != null) {
            // The one-second gap counts from the last shake that reached the listener.
            lastShake = now;
            shakeListener.onConfirm();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
