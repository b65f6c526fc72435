/*
 * Implements the sensor listener interface and passes every sensor change to handleShake; accuracy
 * changes are ignored.
 */
package ir.belderia.weatherfarsi.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeEventListener implements SensorEventListener {

	private static final int TIME_THRESHOLD = 100;

	private static final int SHAKE_TIMEOUT = 10000;

	private static final int SHAKE_DURATION = 1000;

	private static final int FORCE_THRESHOLD = 350;

	private static final int SHAKE_COUNT = 3;

	private float mLastX = -1.0f, mLastY = -1.0f, mLastZ = -1.0f;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Every reading goes through handleShake, so any shake logic only has to change in that
		// one method.
		handleShake(event);
	}

	// Shake detection is currently disabled; sensor events are ignored.
	void handleShake(SensorEvent event) {
	}

	private long mLastShake;

	private long mLastForce;

	private long mLastTime;

	private int mShakeCount = 0;

}
