/*
 * Robolectric tests of MainActivity, the meter. Readings must update the lux text, the maximum and
 * minimum labels, Constant's value and the needle's rotation. A view blinks about once a second,
 * and the blinking stops when the activity is destroyed. Without a light sensor a dialog closes
 * the meter, while the reset and levels buttons start other screens.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static String text(MainActivity meter, int id) {
		return ((TextView) meter.findViewById(id)).getText().toString();
	}

	/** The angle the needle ends at, in degrees from 0 to 360. */
	private static double needleAngle(MainActivity meter) {
		// The needle's rotation is read from its animation. Size 10 for both view and parent lets
		// pivots resolve, and the transform is sampled at 1000 ms after a start at 0.
		Animation turn = meter.findViewById(R.id.imageneedle).getAnimation();
		turn.initialize(10, 10, 10, 10);
		turn.setStartTime(0);
		Transformation end = new Transformation();
		turn.getTransformation(1000, end);
		// Mapping the unit X vector through the matrix and taking atan2 gives the angle; adding
		// 360 and taking the remainder turns, for example, −90 into 270.
		float[] vector = { 1, 0 };
		end.getMatrix().mapVectors(vector);
		return (Math.toDegrees(Math.atan2(vector[1], vector[0])) + 360) % 360;
	}

	@Test
	public void readingsShowLuxMoveMaximumAndMinimumAndTurnTheNeedle() {
		Sensor light = Host.addLightSensor(1000);
		MainActivity meter = Robolectric.setupActivity(MainActivity.class);

		// Each shown value and Constant.getlux take the whole part of 120.7. The first reading
		// sets both the maximum and the minimum.
		Host.send(light, 120.7f);
		assertEquals("120 lux", text(meter, R.id.light));
		assertEquals("120 Lux", text(meter, R.id.max));
		assertEquals("120 Lux", text(meter, R.id.min));
		assertEquals(120f, Constant.getlux(), 0);

		Host.send(light, 300);
		assertEquals("300 Lux", text(meter, R.id.max));
		assertEquals("120 Lux", text(meter, R.id.min));
		// Checked to within 0.01 degree for 300 lux on a sensor whose range is 1000.
		assertEquals(90, needleAngle(meter), 0.01);

		Host.send(light, 40);
		assertEquals("300 Lux", text(meter, R.id.max));
		assertEquals("40 Lux", text(meter, R.id.min));

		// At the sensor's maximum range: shown, but not taken as the maximum.
		Host.send(light, 1000);
		assertEquals("1000 lux", text(meter, R.id.light));
		assertEquals("300 Lux", text(meter, R.id.max));
		assertEquals("40 Lux", text(meter, R.id.min));
		// Constant still takes the reading at the top of the range.
		assertEquals(1000f, Constant.getlux(), 0);
	}

	private static void waitSeconds(double seconds) throws InterruptedException {
		// Converts seconds to a nanoTime deadline; waitFor fails after five seconds, so each wait
		// must be shorter.
		long end = System.nanoTime() + (long) (seconds * 1e9);
		Host.waitFor(() -> System.nanoTime() > end);
	}

	@Test
	public void tdBlinksOnceASecondUntilTheMeterIsDestroyed() throws Exception {
		Host.addLightSensor(1000);
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
		View td = screen.get().findViewById(R.id.td);
		long start = System.nanoTime();

		// The first hide must take at least 0.9 s, a little slack under the one-second period.
		Host.waitFor(() -> td.getVisibility() == View.INVISIBLE);
		assertTrue(System.nanoTime() - start >= 900_000_000L);
		Host.waitFor(() -> td.getVisibility() == View.VISIBLE);

		// The wait of 1.5 s lets any tick already due pass. The following 1.2 s, longer than one
		// period, must leave the visibility unchanged.
		screen.pause().stop().destroy();
		waitSeconds(1.5);
		int visibility = td.getVisibility();
		waitSeconds(1.2);
		assertEquals(visibility, td.getVisibility());
	}

	@Test
	public void withoutALightSensorTheDialogsOkClosesTheMeter() {
		MainActivity meter = Robolectric.setupActivity(MainActivity.class);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Light Sensor is not available", shadowOf(dialog).getMessage().toString());
		// The negative button is the dialog's OK; idling the main looper runs what the click posts
		// before isFinishing is checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(meter.isFinishing());
	}

	@Test
	public void resetStartsAFreshMeterAndClosesThisOne() {
		Sensor light = Host.addLightSensor(1000);
		MainActivity meter = Robolectric.setupActivity(MainActivity.class);
		Host.send(light, 300);
		View reset = meter.findViewById(R.id.button1);

		// A press must swap the reset background to its select drawable. The release must restore
		// the pre drawable, start a new MainActivity and finish this one.
		Host.touch(reset, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.resetbutton_select, Host.drawableId(reset.getBackground()));
		Host.touch(reset, MotionEvent.ACTION_UP);

		assertEquals(R.drawable.resetbutton_pre, Host.drawableId(reset.getBackground()));
		assertEquals(MainActivity.class.getName(),
				shadowOf(meter).getNextStartedActivity().getComponent().getClassName());
		assertTrue(meter.isFinishing());
		// Even though 300 lux was read, this meter's max label shows "Maximum " after the reset.
		assertEquals("Maximum ", text(meter, R.id.max));
	}

	@Test
	public void levelsOpensTheCategoryMenu() {
		Host.addLightSensor(1000);
		MainActivity meter = Robolectric.setupActivity(MainActivity.class);

		// Only a release is sent, and unlike reset the meter must stay open.
		Host.touch(meter.findViewById(R.id.button2), MotionEvent.ACTION_UP);

		assertEquals(LuxLevels1.class.getName(),
				shadowOf(meter).getNextStartedActivity().getComponent().getClassName());
		assertFalse(meter.isFinishing());
	}
}
