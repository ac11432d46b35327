/*
 * Live light meter that reads the device light sensor only between onResume and onPause. Each
 * reading updates the lux text and the highest and lowest readings seen, and is passed to
 * Constant.setlux. Each reading also rotates a needle image by 0.3 degrees per lux. A reset button
 * restarts the activity to clear max and min, and a levels button opens LuxLevels1. A
 * self-rescheduling background thread toggles a text view once a second.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements SensorEventListener {
	private StartAppAd startappad=new StartAppAd(this);
	private SensorManager mSensorMgr;
	private TextView mLightTxt;
	private Sensor mLight;
	/**
	 * Starts at 0, so the first positive reading below the sensor's maximum range becomes the
	 * maximum.
	 */
	private int maxLux = 0;
	Button b1, b2;
	private TextView max, min;
	int lux;
	ImageView imageneedle;

	/**
	 * count marks the first reading, which seeds valueoflux; valueoflux then holds the lowest
	 * reading seen.
	 */
	public int count = 1;
	public int valueoflux = 0;

	/**
	 * Holds the needle's last end angle so each animation starts where the previous one stopped.
	 */
	private float currentDegree = 0f;

	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.start2);

		
		
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		
		StartAppAd.showSlider(this);
		startappad.showAd();
        startappad.loadAd();

		// Blink Text on Screen
		
		blinktext();

		// initization of text view
		setTitle("Lux Meter");
		setTitleColor(40);

		imageneedle = (ImageView) findViewById(R.id.imageneedle);

		mLightTxt = (TextView) findViewById(R.id.light);
		max = (TextView) findViewById(R.id.max);
		min = (TextView) findViewById(R.id.min);

		max.setTextColor(Color.parseColor("#FFFFFF"));
		min.setTextColor(Color.parseColor("#FFFFFF"));

		b1 = (Button) findViewById(R.id.button1);
		b2 = (Button) findViewById(R.id.button2);

		b1.setTextColor(Color.YELLOW);
		b1.setTextSize(40);

		b2.setTextColor(Color.YELLOW);
		b2.setTextSize(40);

		mSensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		mLight = mSensorMgr.getDefaultSensor(Sensor.TYPE_LIGHT);

		// With no light sensor, a dialog appears that back cannot dismiss, because setCancelable
		// is false; its OK button finishes the activity.
		if (mLight == null) {
			android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
					MainActivity.this);
			// set title
			alertDialogBuilder.setTitle("Light Sensor");

			// set dialog message
			alertDialogBuilder
					.setMessage("Light Sensor is not available")
					.setCancelable(false)
					.setNegativeButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
									MainActivity.this.finish();
								}
							});

			android.app.AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}

		b2.setBackgroundResource(R.drawable.levelbutton_pre);
		b2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					b2.setBackgroundResource(R.drawable.levelbutton_pre);
					// Opens the levels menu without finishing this screen, so this instance stays
					// beneath it.
					Intent i = new Intent(MainActivity.this, LuxLevels1.class);
					startActivity(i);

					break;
				case MotionEvent.ACTION_DOWN:
					b2.setBackgroundResource(R.drawable.levelbutton_select);
					break;
				}
				return true;
			}
		});

		b1.setBackgroundResource(R.drawable.resetbutton_pre);
		b1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					b1.setBackgroundResource(R.drawable.resetbutton_pre);
					// Reset works by starting a fresh MainActivity, whose fields hold their
					// initial values, and finishing this one. NO_ANIMATION together with
					// overridePendingTransition(0, 0) makes the swap look instant. The setText
					// calls after this act on the outgoing instance's views.
					Intent i = new Intent(MainActivity.this, MainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					MainActivity.this.finish();
					overridePendingTransition(0, 0);
					mLightTxt.setText("LUX: ");
					max.setText("Maximum ");
					min.setText("Minimum ");
					break;
				case MotionEvent.ACTION_DOWN:
					b1.setBackgroundResource(R.drawable.resetbutton_select);
					break;
				}
				return true;
			}
		});

	}

	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	public void onSensorChanged(SensorEvent event) {

		// For TYPE_LIGHT, values[0] is illuminance in lux; the int cast truncates, so 123.9
		// becomes 123.
		lux = (int) event.values[0];
		try {
			mLightTxt.setText(String.valueOf(lux) + " lux");
			mLightTxt.setTextColor(Color.YELLOW);

			Constant.setlux(lux);
			// The first reading seeds the minimum. count then becomes 2 and never returns to 1 in
			// this instance. Readings 50, 80, 30 show a minimum of 50, then 50, then 30.
			if (count == 1) {
				valueoflux = lux;
				count++;
			}
			// A reading replaces the maximum only when it is strictly above the current maximum
			// and strictly below the sensor's reported range. With a range of 40000, a reading of
			// exactly 40000 is never recorded.
			if (lux > maxLux && lux < mLight.getMaximumRange()) {
				maxLux = lux;
				max.setText(String.valueOf(maxLux) + " Lux");

			}
			// The comparison uses <=, so a reading equal to the minimum rewrites the same text.
			if (lux <= valueoflux) {
				valueoflux = lux;
				min.setText(String.valueOf(valueoflux) + " Lux");
			}
		} catch (Exception e) {
			Log.e("Errorrrrrrrrr", e.toString());

		}

		// Rotates about the view's centre (0.5 and 0.5 relative to itself) from the previous angle
		// to lux × 0.3 degrees, so 300 lux gives 90 degrees.
		RotateAnimation ra = new RotateAnimation(currentDegree, lux * 0.3f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		ra.setDuration(15);

		// Without fill-after, the needle would jump back to its layout angle once the 15 ms
		// animation ends.
		ra.setFillAfter(true);

		imageneedle.startAnimation(ra);
		currentDegree = lux * 0.3f;

	}

	protected void onResume() {
		super.onResume();
		// Readings arrive at the SENSOR_DELAY_NORMAL rate, and only while this screen is resumed.
		mSensorMgr.registerListener(this, mLight, SensorManager.SENSOR_DELAY_NORMAL);
	}

	protected void onPause() {
		super.onPause();
		// Removes this listener from every sensor it was registered for, stopping readings while
		// paused.
		mSensorMgr.unregisterListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each call sleeps 1000 ms on a new thread, then toggles the view on the UI thread and calls
	 * itself again until this screen is destroyed, giving a one-second blink.
	 */
	private void blinktext() {
		// The Handler is created on the calling thread, which is the UI thread both from onCreate
		// and from the posted runnable, so the toggle always runs on the UI thread.
		final Handler handler = new Handler();
		new Thread(new Runnable() {
			@Override
			public void run() {
				int timeToBlink = 1000; // in ms
				try {
					// An interrupted sleep is ignored and the toggle still happens.
					Thread.sleep(timeToBlink);
				} catch (Exception e) {
				}

				handler.post(new Runnable() {

					public void run() {
						TextView txt = (TextView) findViewById(R.id.td);
						if (txt.getVisibility() == View.VISIBLE) {
							txt.setVisibility(View.INVISIBLE);
						} else {
							txt.setVisibility(View.VISIBLE);
						}
						// The chain stops once the activity is destroyed; otherwise each toggle
						// schedules the next.
						if (!isDestroyed()) {
							blinktext();
						}
					}
				});
			}
		}).start();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
