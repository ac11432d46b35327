/*
 * Robolectric tests of the Lux screen, opened with the intent that tapping the office list's first
 * room starts. They cover the range labels, the lamps and alarm sounds each reading gives, the
 * chart a background task extends, and reading only while the screen is shown. Each test starts
 * from a new sensor, a new executor and a new screen.
 */
package com.mivora.lux.luxmeter.lightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LuxTest {
	private Sensor light;
	private ActivityController<Lux> screen;
	private Lux lux;

	@Before
	public void openWritingFromTheOfficeList() {
		// Every media source reports a 500 ms duration and no preparation delay, so the
		// MediaPlayer shadow can prepare and play the alarm sounds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// A Lux's chart task runs until Lux is destroyed, so each test gives it a thread of its own.
		ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
		light = Host.addLightSensor(100000);
		OfficeList office = Robolectric.setupActivity(OfficeList.class);
		// Position 1 of the office list is Writing, with the range 500 to 600 lux that these tests
		// expect.
		screen = Robolectric.buildActivity(Lux.class, ListsTest.tap(office, 1)).setup();
		lux = screen.get();
	}

	private String text(int id) {
		return ((TextView) lux.findViewById(id)).getText().toString();
	}

	private String lamp(int id) {
		return lux.getResources().getResourceEntryName(
				Host.drawableId(((ImageView) lux.findViewById(id)).getDrawable()));
	}

	/**
	 * A playing sound is paused once it is seen, so the next reading's check sees only the sounds
	 * that reading starts.
	 */
	private static String sound(MediaPlayer player, String name) {
		if (!player.isPlaying()) {
			return "";
		}
		player.pause();
		return " +" + name;
	}

	/** The lamps (low, normal, high) and the sounds that one reading gives. */
	private String reading(float value) {
		Host.send(light, value);
		// Gives the resource names of the low, normal and high lamps, then " +low" and " +high"
		// for whichever sound plays.
		return lamp(R.id.imageView1) + " " + lamp(R.id.imageView5) + " " + lamp(R.id.imageView3)
				+ sound(lux.mediaPlayer1, "low") + sound(lux.mediaPlayer3, "high");
	}

	@Test
	public void showsTheRangeAndLightsTheLampOfEachReading() {
		assertEquals("Writing", text(R.id.textView));
		assertEquals(" 600 Lux", text(R.id.textView2));
		assertEquals(" 500 Lux", text(R.id.textView3));

		// 499.9 shows as "499 lux", so the shown value is cut, not rounded. It is under the 500
		// minimum, so the low lamp and sound come on; 500 and 600 still count as normal, while 601
		// is high.
		assertEquals("low normal_off high_off +low", reading(499.9f));
		assertEquals("499 lux", text(R.id.light));
		assertEquals("low_off normal high_off", reading(500));
		assertEquals("low_off normal high_off", reading(550));
		assertEquals("low_off normal high_off", reading(600));
		assertEquals("low_off normal_off high +high", reading(601));
	}

	@Test
	public void theChartPlotsTheReadingAtEachTick() throws Exception {
		Host.send(light, 450);
		// The chart task adds points on its own thread, so the test counts from the size before
		// this reading and waits for three more ticks.
		int before = lux.visitsSeries.getItemCount();

		Host.waitFor(() -> lux.visitsSeries.getItemCount() >= before + 3);

		for (int k = before; k < lux.visitsSeries.getItemCount(); k++) {
			// Each point's X must equal its index and its Y the latest reading, 450 at every tick
			// here.
			assertEquals(k, lux.visitsSeries.getX(k), 0);
			assertEquals(450, lux.visitsSeries.getY(k), 0);
		}
		assertTrue(lux.chartContainer.indexOfChild(lux.mChart) >= 0);
	}

	@Test
	public void theHeaderRowOpensLuxWithNoRange() {
		OfficeList office = Robolectric.setupActivity(OfficeList.class);
		// Position 0 is the header, so the intent carries no room. The title is empty, and even a
		// reading of 1 lux must light the high lamp and sound.
		lux = Robolectric.buildActivity(Lux.class, ListsTest.tap(office, 0)).setup().get();

		assertEquals("", text(R.id.textView));
		assertEquals("low_off normal_off high +high", reading(1));
	}

	@Test
	public void readsOnlyWhileShownAndARotationRecreatesIt() throws Exception {
		Host.send(light, 550);
		// While paused the 700 reading must not be taken, so the text stays "550 lux" until after
		// resume.
		screen.pause();
		Host.send(light, 700);
		assertEquals("550 lux", text(R.id.light));
		screen.resume();
		Host.send(light, 700);
		assertEquals("700 lux", text(R.id.light));

		Lux beforeRotation = lux;
		// recreate destroys this Lux and builds a new one from the same intent, as a rotation
		// does.
		lux = screen.recreate().get();
		assertEquals("Writing", text(R.id.textView));
		assertEquals("low_off normal high_off", reading(550));
		// The destroyed screen's chart stops; the new one's goes on.
		Host.waitFor(() -> lux.visitsSeries.getItemCount() >= 3);
		// The old chart's count is taken after the new chart has ticked, and it must not change
		// while the new one ticks three more times.
		int stopped = beforeRotation.visitsSeries.getItemCount();
		int ticks = lux.visitsSeries.getItemCount();
		Host.waitFor(() -> lux.visitsSeries.getItemCount() >= ticks + 3);
		assertEquals(stopped, beforeRotation.visitsSeries.getItemCount());
	}
}
