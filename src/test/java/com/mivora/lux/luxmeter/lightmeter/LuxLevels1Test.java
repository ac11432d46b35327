/*
 * Robolectric tests of the category menu LuxLevels1. A press and release on each of its seven
 * buttons must start that button's list and finish the menu. A pressed button must show a second
 * background until it is released, and Back must start MainActivity and finish the menu.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuxLevels1Test {
	@Test
	public void eachButtonOpensItsListAndClosesTheMenu() {
		// The arrays pair by index: buttons[k] must open lists[k].
		int[] buttons = { R.id.bto, R.id.bted, R.id.btre, R.id.bthe, R.id.btres, R.id.btcon, R.id.bthot };
		Class<?>[] lists = { OfficeList.class, EducationalList.class, RetailList.class,
				HealthcareList.class, ResidentialList.class, TheatresList.class, HotelsList.class };
		for (int k = 0; k < buttons.length; k++) {
			// Each button gets a new menu, because a tap finishes the menu it was made on.
			LuxLevels1 menu = Robolectric.setupActivity(LuxLevels1.class);
			View button = menu.findViewById(buttons[k]);
			Host.touch(button, MotionEvent.ACTION_DOWN);
			Host.touch(button, MotionEvent.ACTION_UP);

			assertEquals(lists[k].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void aTouchedButtonShowsItsPressedLookUntilReleased() {
		LuxLevels1 menu = Robolectric.setupActivity(LuxLevels1.class);
		View hotels = menu.findViewById(R.id.bthot);

		// Backgrounds are compared by the resource id they were created from, so each swap shows
		// up as a change of id.
		assertEquals(R.drawable.hotel, Host.drawableId(hotels.getBackground()));
		Host.touch(hotels, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.hotel_selector, Host.drawableId(hotels.getBackground()));
		Host.touch(hotels, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.hotel, Host.drawableId(hotels.getBackground()));
	}

	@Test
	public void backStartsAFreshMeter() {
		LuxLevels1 menu = Robolectric.setupActivity(LuxLevels1.class);

		menu.onBackPressed();

		assertEquals(MainActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}
}
