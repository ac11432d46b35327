/*
 * Lists four healthcare lighting tasks beneath a header. A tap opens the Lux meter and passes the
 * tapped task's name and lux range as intent extras. Ads are initialised and shown on creation.
 * The back key hands control to the ad SDK, completes the default back handling, then explicitly
 * starts LuxLevels1 and finishes this screen.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class HealthcareList extends Activity {
	private ListView listView1;
	private StartAppAd startappad =new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_healthcare_list);
		
		
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);


		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSlider(this);
		startappad.showAd();				// show the ad
		startappad.loadAd();				// load the next ad 
		listView1=(ListView) findViewById(R.id.listView1);

		
		setTitle("Lux Meter");
		setTitleColor(40);
		

	
		// Array index k appears at list position k+1 because the header occupies position 0, which
		// the branches below rely on.
		Office off_data[] = new Office[]
				{
				    new Office( R.drawable.a,"General Lighting"),
				    new Office( R.drawable.a,"Reading Lighting"),
				    new Office( R.drawable.a,"Simple Examinations"),
				    new Office( R.drawable.a,"Treatment"),
				    
				};
		
		LuxAdapter adapter = new LuxAdapter(this, R.layout.listview_item_row,  off_data);
		listView1=(ListView)findViewById(R.id.listView1);
		
		View header = getLayoutInflater().inflate(R.layout.header_health, null);
		
		// The header is attached before the adapter is set, an order older Android versions
		// enforce.
		listView1.addHeaderView(header);
		
		listView1.setAdapter(adapter);

			
				listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {


					@Override
					public void onItemClick(AdapterView<?> listView1, View v, int position,
							long arg3) {
						
						// selecting an item opens the Lux meter with that item's range
						Intent i = new Intent(HealthcareList.this,Lux.class);
						
						
						
						// Logs the raw position, header included, to standard output.
						System.out.println(position);
						
						
					
						try
						{
						// Example: General Lighting at position 1 sends max 200 and min 100, so a
						// reading of 150 lux shows the normal lamp in Lux.
						if(position==1)
						{
						i.putExtra("Value", "General Lighting");
						i.putExtra("Value1", "General Lighting");
						i.putExtra("Value2", "200 Lux");
						i.putExtra("Value3", "100 Lux");
						i.putExtra("max",200);
						i.putExtra("min", 100);

						}
						
						else if(position==2){


							i.putExtra("Value", "Reading Lighting");
							i.putExtra("Value1", "Reading Lighting");
							i.putExtra("Value2", "450 Lux");
							i.putExtra("Value3", "300 Lux");
							i.putExtra("max",450);
							i.putExtra("min", 300);
							
						}
						else if(position==3){


							i.putExtra("Value", "Simple Examinations");
							i.putExtra("Value1", "Simple Examinations");
							i.putExtra("Value2", "400 Lux");
							i.putExtra("Value3", "300 Lux");
							i.putExtra("max",400);
							i.putExtra("min", 300);

							
						}
						else if(position==4){


							// Treatment carries the highest range here, 1000 to 1200 lux.
							i.putExtra("Value", "Treatment");
							i.putExtra("Value1", "Treatment");
							i.putExtra("Value2", "1200 Lux");
							i.putExtra("Value3", "1000 Lux");
							i.putExtra("max",1200);
							i.putExtra("min", 1000);
							
						}
						}
						catch (RuntimeException e) {}



						// Started for any position; a tap on the header sends no extras, so Lux
						// shows empty labels.
						startActivity(i);
						overridePendingTransition(R.anim.slide_right, R.anim.layout_top_to_bottom_slide);


					}
				});
			


			}
		

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.healthcare_list, menu);
		return true;
	}
	
	@Override 
	public void onBackPressed() { 
	  // The ad SDK gets the back event before the activity's own handling.
	  startappad.onBackPressed(); 
	  super.onBackPressed();
	  // LuxLevels1 is started explicitly after the default back handling, rather than leaving the
	  // destination to the back stack.
	  Intent i = new Intent(HealthcareList.this,LuxLevels1.class);
	  startActivity(i);
	  finish();
	  
	}

}
