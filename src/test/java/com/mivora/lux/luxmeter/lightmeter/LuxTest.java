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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Lux is never destroyed here: its onDestroy ends the process.
@RunWith(RobolectricTestRunner.class)
public class LuxTest {
	private Sensor light;
	private Lux lux;

	@Before
	public void openWritingFromTheOfficeList() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// Each Lux's chart task runs for good, so each test gives it a thread of its own.
		ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
		light = Host.addLightSensor(100000);
		OfficeList office = Robolectric.setupActivity(OfficeList.class);
		lux = Robolectric.buildActivity(Lux.class, ListsTest.tap(office, 1)).setup().get();
	}

	private String text(int id) {
		return ((TextView) lux.findViewById(id)).getText().toString();
	}

	private String lamp(int id) {
		return lux.getResources().getResourceEntryName(
				Host.drawableId(((ImageView) lux.findViewById(id)).getDrawable()));
	}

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
		return lamp(R.id.imageView1) + " " + lamp(R.id.imageView5) + " " + lamp(R.id.imageView3)
				+ sound(lux.mediaPlayer1, "low") + sound(lux.mediaPlayer3, "high");
	}

	@Test
	public void showsTheRangeAndLightsTheLampOfEachReading() {
		assertEquals("Writing", text(R.id.textView));
		assertEquals(" 600 Lux", text(R.id.textView2));
		assertEquals(" 500 Lux", text(R.id.textView3));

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
		int before = lux.visitsSeries.getItemCount();

		Host.waitFor(() -> lux.visitsSeries.getItemCount() >= before + 3);

		for (int k = before; k < lux.visitsSeries.getItemCount(); k++) {
			assertEquals(k, lux.visitsSeries.getX(k), 0);
			assertEquals(450, lux.visitsSeries.getY(k), 0);
		}
		assertTrue(lux.chartContainer.indexOfChild(lux.mChart) >= 0);
	}
}
