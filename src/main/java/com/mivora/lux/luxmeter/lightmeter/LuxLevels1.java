/*
 * Shows a menu of seven venue categories. Each button shows its pressed drawable while touched,
 * then restores its normal drawable on release. On release it also opens that category's lux list
 * and closes this screen. All seven listeners share the same shape and differ only in their
 * drawables and target activity. Back runs the default handling, then starts a new MainActivity.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class LuxLevels1 extends Activity {
	/**
	 * Kept as fields so each anonymous touch listener can reach its own button to swap the
	 * background.
	 */
	Button bt1, bt2, bt3, bt4, bt5, bt6,bt7;
	/**
	 * Built during field initialisation with this activity as context; onCreate calls showAd and
	 * then loadAd on it.
	 */
	private StartAppAd startappad=new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levels);
		
		// The SDK is initialised before any ad call in this method, and both init calls take the
		// same two ids.
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		
		StartAppAd.showSlider(this);
		startappad.showAd();
        startappad.loadAd();
		
		bt1 = (Button) findViewById(R.id.bto);
		bt2 = (Button) findViewById(R.id.bted);
		bt3 = (Button) findViewById(R.id.btre);
		bt4 = (Button) findViewById(R.id.bthe);
		bt5 = (Button) findViewById(R.id.btres);
		bt6 = (Button) findViewById(R.id.btcon);
		bt7 = (Button) findViewById(R.id.bthot);
		// The normal drawable is set before any touch so the button starts unpressed; ACTION_UP
		// sets it again after the pressed look from ACTION_DOWN.
		bt1.setBackgroundResource(R.drawable.office);
		bt1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_UP and ACTION_DOWN are matched. Move and cancel fall through with no
				// change, leaving whichever drawable was last set.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt1.setBackgroundResource(R.drawable.office);
					// Open the office lux list
					Intent i = new Intent(LuxLevels1.this, OfficeList.class);
					// NO_ANIMATION suppresses the window transition into the list screen.
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					// Finishing here removes this menu from the back stack, so backing out of the
					// list goes to the screen beneath this one.
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt1.setBackgroundResource(R.drawable.office_selector);
					break;
				}
				// Returning true consumes every event, so the button's own click handling never
				// runs and this listener alone drives the visuals and navigation.
				return true;
			}
		});
		bt2.setBackgroundResource(R.drawable.educational);
		bt2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt2.setBackgroundResource(R.drawable.educational);
					// Open the educational lux list
					Intent i = new Intent(LuxLevels1.this, EducationalList.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt2.setBackgroundResource(R.drawable.educational_selector);
					break;
				}
				return true;
			}
		});
		bt3.setBackgroundResource(R.drawable.retail_permises);
		bt3.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt3.setBackgroundResource(R.drawable.retail_permises);
					// Open the retail lux list
					Intent i = new Intent(LuxLevels1.this, RetailList.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt3.setBackgroundResource(R.drawable.retail_selector);
					break;
				}
				return true;
			}
		});
		bt4.setBackgroundResource(R.drawable.healtcare);
		bt4.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt4.setBackgroundResource(R.drawable.healtcare);
					// Open the healthcare lux list
					Intent i = new Intent(LuxLevels1.this,HealthcareList.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt4.setBackgroundResource(R.drawable.healtcare_selector);
					break;
				}
				return true;
			}
		});
		bt5.setBackgroundResource(R.drawable.resedential);
		bt5.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt5.setBackgroundResource(R.drawable.resedential);
					// Open the residential lux list
					Intent i = new Intent(LuxLevels1.this,ResidentialList.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt5.setBackgroundResource(R.drawable.resedential_selector);
					break;
				}
				return true;
			}
		});
		bt6.setBackgroundResource(R.drawable.concert);
		bt6.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt6.setBackgroundResource(R.drawable.concert);
					// Open the theatres lux list
					Intent i = new Intent(LuxLevels1.this,
							TheatresList.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt6.setBackgroundResource(R.drawable.concert_selector);
					break;
				}
				return true;
			}
		});
		bt7.setBackgroundResource(R.drawable.hotel);
		bt7.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					bt7.setBackgroundResource(R.drawable.hotel);
					// Open the hotels lux list
					Intent i = new Intent(LuxLevels1.this, HotelsList.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(i);
					LuxLevels1.this.finish();
					break;
				case MotionEvent.ACTION_DOWN:
					bt7.setBackgroundResource(R.drawable.hotel_selector);
					break;
				}
				return true;
			}
		});
		
}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling finishes this screen, a new MainActivity instance is
		// started, whose max and min readings begin from their initial values.
		Intent i = new Intent(LuxLevels1.this, MainActivity.class);
		startActivity(i);
		LuxLevels1.this.finish();
	}

	 
}
