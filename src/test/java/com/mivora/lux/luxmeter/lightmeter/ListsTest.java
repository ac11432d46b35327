/*
 * Robolectric tests of the category list screens. They read row titles through each list's
 * adapter, tap rows with performItemClick and check the Lux intent each tap starts, then check
 * what Back does. Adapter position 0 is the header row, so the rooms sit at positions 1 to count −
 * 1, and tap takes those raw list positions.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.listView1);
	}

	/** The titles that the rows below the header show. */
	private static String[] rows(Activity screen) {
		ListView list = list(screen);
		// The adapter ListView returns here counts the header too: a header and five rooms give a
		// count of 6 and an array of 5.
		String[] titles = new String[list.getAdapter().getCount() - 1];
		for (int k = 1; k <= titles.length; k++) {
			// Position k ≥ 1 goes to the list's own adapter at k − 1 and returns a new row, so
			// titles can be read without the list laying out any rows.
			TextView title = list.getAdapter().getView(k, null, list).findViewById(R.id.txtTitle);
			titles[k - 1] = title.getText().toString();
		}
		return titles;
	}

	/** Taps the row at the given list position and returns the intent it starts. */
	static Intent tap(Activity screen, int position) {
		ListView list = list(screen);
		// Runs the screen's item-click listener with the position a user's tap would give; the
		// same number is passed as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// getNextStartedActivity removes the intent it returns, so each later tap on the same
		// screen reads its own intent.
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Lux.class.getName(), started.getComponent().getClassName());
		return started;
	}

	/**
	 * Value must hold the room name, Value2 and Value3 the max and min texts, and max and min the
	 * same numbers as ints; Value1 is not checked.
	 */
	private static void assertRange(Intent started, String label, String max, String min, int maxLux, int minLux) {
		Bundle extras = started.getExtras();
		assertEquals(label, extras.getString("Value"));
		assertEquals(max, extras.getString("Value2"));
		assertEquals(min, extras.getString("Value3"));
		assertEquals(maxLux, extras.getInt("max"));
		assertEquals(minLux, extras.getInt("min"));
	}

	@Test
	public void eachListShowsItsRoomsInOrder() {
		// The titles must match exactly, the trailing space included.
		assertArrayEquals(new String[] { "Writing", "Reading", "Typing", "Filing & Copying ",
				"CAD Work Stations", "Reception Desk", "Technical Drawing" },
				rows(Robolectric.setupActivity(OfficeList.class)));
		assertArrayEquals(new String[] { "Class Room", "Tech Drawing Room", "Computer Room" },
				rows(Robolectric.setupActivity(EducationalList.class)));
		assertArrayEquals(new String[] { "General Lighting", "Reading Lighting", "Simple Examinations",
				"Treatment" }, rows(Robolectric.setupActivity(HealthcareList.class)));
		assertArrayEquals(new String[] { "Kitchen", "Restaurant", "Dining Room", "Function Room",
				"Conference Room", "Self Service Area" }, rows(Robolectric.setupActivity(HotelsList.class)));
	}

	@Test
	public void aTappedRowOpensLuxWithItsRange() {
		// Position 3 is the third row below the header, Typing, whose range runs from 500 up to
		// 600 lux.
		assertRange(tap(Robolectric.setupActivity(OfficeList.class), 3),
				"Typing", "600 Lux", "500 Lux", 600, 500);
		// Hotels has six rooms, so position 6 is the last, Self Service Area.
		assertRange(tap(Robolectric.setupActivity(HotelsList.class), 6),
				"Self Service Area", "400 Lux", "300 Lux", 400, 300);
	}

	@Test
	public void everyRowOfTheNewListsOpensLuxWithItsTitleAndAgreeingRange() {
		Class<?>[] lists = { RetailList.class, ResidentialList.class, TheatresList.class };
		for (Class<?> type : lists) {
			// asSubclass turns each Class<?> into a Class of Activity, which setupActivity needs.
			Activity screen = Robolectric.setupActivity(type.asSubclass(Activity.class));
			String[] rooms = rows(screen);
			assertTrue(rooms.length >= 4);
			for (int k = 1; k <= rooms.length; k++) {
				Intent started = tap(screen, k);
				// The numbers are read back from the intent and the texts are checked against
				// them. For example, RetailList's Sales Area must give 500 and 300 with the texts
				// "500 Lux" and "300 Lux".
				int max = started.getIntExtra("max", 0), min = started.getIntExtra("min", 0);
				assertRange(started, rooms[k - 1], max + " Lux", min + " Lux", max, min);
				// Every row must have a minimum above zero and below its maximum.
				assertTrue(min > 0 && min < max);
			}
		}
	}

	@Test
	public void backLeavesEachListAsItsCodeSays() {
		// Back must finish each of these three lists.
		Class<?>[] closing = { OfficeList.class, EducationalList.class, HotelsList.class };
		for (Class<?> type : closing) {
			Activity screen = Robolectric.setupActivity(type.asSubclass(Activity.class));
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
		}

		// Back on the healthcare list must also start LuxLevels1 as it finishes.
		Activity healthcare = Robolectric.setupActivity(HealthcareList.class);
		healthcare.onBackPressed();
		assertTrue(healthcare.isFinishing());
		assertEquals(LuxLevels1.class.getName(),
				shadowOf(healthcare).getNextStartedActivity().getComponent().getClassName());
	}
}
