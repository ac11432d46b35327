/*
 * Checks that onCreateOptionsMenu returns true on five screens, each given a RoboMenu,
 * Robolectric's in-memory Menu. A light sensor is added first so MainActivity starts without its
 * no-sensor dialog.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	@Test
	public void theOptionsMenusOfEachScreenInflate() {
		Host.addLightSensor(1000);
		Activity[] screens = { Robolectric.setupActivity(MainActivity.class),
				Robolectric.setupActivity(EducationalList.class),
				Robolectric.setupActivity(HealthcareList.class), Robolectric.setupActivity(HotelsList.class),
				Robolectric.buildActivity(Lux.class, ListsTest.tap(Robolectric.setupActivity(OfficeList.class), 1))
						.setup().get() };
		for (Activity screen : screens) {
			assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
		}
	}
}
