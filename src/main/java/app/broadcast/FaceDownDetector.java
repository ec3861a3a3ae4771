/*
 * Tracks whether the device lies face down by listening to the default accelerometer and storing
 * the result in a static flag that isDeviceFaceDown reads. The flag stays false until register has
 * been called with a context and a sensor event arrives.
 */
package app.broadcast;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.strings.StringDecoder;

public class FaceDownDetector {

	private static SensorManager thisSensorManager;
	private static Sensor accel;
	public static boolean deviceFaceDown = false;
	private static SensorEventListener sensorEventListener;

	public static boolean isDeviceFaceDown() {
		return deviceFaceDown;
	}

	public static void register(Context context) { 
		thisSensorManager = (SensorManager) context
				.getSystemService(StringDecoder.getDecodedStringCached("103506"));
		accel = thisSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accel != null) {
			sensorEventListener = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					// The z axis reads about -9.8 when the screen faces the ground, so any value
					// below -9.0 counts as face down.
					deviceFaceDown = !(event.values[2] >= -9.0f);
				}
				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			thisSensorManager.registerListener(sensorEventListener, accel,
					SensorManager.SENSOR_DELAY_NORMAL); 
		} 
	}

}
