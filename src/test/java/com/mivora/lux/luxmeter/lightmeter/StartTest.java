/*
 * Starts the activity that the package manager returns as the app's launcher, not one named in
 * code. The test checks that it shows "LUX: " and stays open. A light sensor is added first so the
 * meter does not close for want of one.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensTheMeter() throws Exception {
		Host.addLightSensor(1000);
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

		Activity meter = Robolectric.buildActivity(screen, launch).setup().get();

		assertEquals("LUX: ", ((TextView) meter.findViewById(R.id.light)).getText().toString());
		assertFalse(meter.isFinishing());
	}
}
