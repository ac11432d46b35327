/*
 * Helpers the Robolectric tests share to drive the app from outside. They register a light sensor
 * with the application's SensorManager shadow and push readings to its listeners, and they
 * dispatch bare touch events. They also recover the resource id a drawable was made from, and pump
 * the main looper while background threads post to it.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The host's part in the tests: a light sensor, touches, and time for other threads to post. */
final class Host {
	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Tests call this before building an activity, so the activity finds the sensor when it
	 * starts; MainActivityTest relies on maximumRange to test a reading at the top of the range.
	 */
	static Sensor addLightSensor(float maximumRange) {
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		shadowOf(light).setMaximumRange(maximumRange);
		shadowOf(sensors()).addSensor(light);
		return light;
	}

	static void send(Sensor light, float lux) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(light, new float[] { lux }).build());
	}

	static void touch(View view, int action) {
		// Down time, event time and both coordinates are 0, so only the action tells one touch
		// from another.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static int drawableId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** Runs what other threads post to the main looper until the condition holds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// A five-second deadline; the condition is checked before each idle, so one that already
		// holds returns at once.
		long end = System.nanoTime() + 5_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) {
				fail("timed out");
			}
			// idle runs only what is already queued; the sleep gives background threads time to
			// post more before the next check.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
