/*
 * Turns accelerometer readings into shake events. Each reading's vector length is compared with
 * the previous one, and the change is added into a sum that loses 10% each reading; when the sum
 * passes 8 the listener's onShake fires. Each shake's time is pushed into a three-slot history,
 * and if three shakes fall within one second onInsistentShake also fires and the history is reset.
 * No events arrive until startDetection registers for the default accelerometer, and stopDetection
 * unregisters.
 */
package com.vm.android.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class ShakeDetector implements SensorEventListener {

	private static final String TAG = ShakeDetector.class.getSimpleName();
	private static final int INSISTENT_SHAKE_PERIOD = 1000;

	private SensorManager mSensorManager;
	private float mAccel; // acceleration apart from gravity
	private float mAccelCurrent; // current acceleration including gravity
	private float mAccelLast; // last acceleration including gravity
	/**
	 * Last three shake times in milliseconds, newest in slot 0; all zero means no recent shakes.
	 */
	private long[] times = new long[3];

	private ShakeListener listener;

	public interface ShakeListener {
		public void onShake();

		public void onInsistentShake();
	}

	public ShakeDetector(Context context, ShakeListener listener) {
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		mAccel = 0.00f;
		// Both magnitudes start at gravity, so a first reading from a phone at rest gives a delta
		// near zero instead of a false shake.
		mAccelCurrent = SensorManager.GRAVITY_EARTH;
		mAccelLast = SensorManager.GRAVITY_EARTH;
		this.listener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent se) {
		float x = se.values[0];
		float y = se.values[1];
		float z = se.values[2];
		mAccelLast = mAccelCurrent;
		// Length of the acceleration vector; a phone lying still reads about (0, 0, 9.81), giving
		// about 9.81.
		mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
		float delta = mAccelCurrent - mAccelLast;
		// Steady readings give a delta of zero, so the sum shrinks toward zero. Example: sum 5 and
		// delta 4 give 4.5 + 4 = 8.5, which passes 8 and counts as a shake.
		mAccel = mAccel * 0.9f + delta;
		if (mAccel > 8) {
			Log.i(TAG, "Shake detected, strength: " + mAccel);
			listener.onShake();
			addTime();
			if (isInsistentShake()) {
				Log.i(TAG, "Insistent shake");
				listener.onInsistentShake();
				clearTimes();
			}
		}
	}

	private void addTime() {
		times[2] = times[1];
		times[1] = times[0];
		times[0] = System.currentTimeMillis();
	}

	private boolean isInsistentShake() {
		// Example: times 1500, 1200 and 800 give 1500 - 800 = 700 < 1000, an insistent shake.
		// After a reset slot 2 is 0, so the next two shakes cannot qualify.
		return times[0] - times[2] < INSISTENT_SHAKE_PERIOD;
	}

	private void clearTimes() {
		times[0] = 0;
		times[1] = 0;
		times[2] = 0;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void startDetection() {
		mSensorManager.registerListener(this, mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	public void stopDetection() {
		mSensorManager.unregisterListener(this);
	}
}
