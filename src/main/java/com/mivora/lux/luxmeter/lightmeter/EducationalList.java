/*
 * Shows a list of school room types under a header row. When a row is tapped, it starts the Lux
 * meter screen and passes that room's name and its upper and lower lux limits as intent extras.
 * Creation also starts tracker and ad sessions and shows an ad. Leaving by the back key first
 * loads the tracker module cached during creation.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.apptracker.android.track.AppTracker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class EducationalList extends Activity{
	private ListView listView1;
	private ImageView imageview;
	private StartAppAd startappad =new StartAppAd(this);
	String st=null;


	@Override
	protected  void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_educational_list);
		setTitle("Lux Meter");
		setTitleColor(40);
		
		// A non-null bundle means the activity is being recreated, so the tracker session is only
		// started on a fresh launch.
		if (savedInstanceState == null) {
		    AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
		}
		
		// Cached here so that gameOver can load it when the user backs out.
		AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
		
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);


		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		
		StartAppAd.showSlider(this);
		startappad.showAd();				// show the ad
		startappad.loadAd();				// load the next ad 
		
		
		listView1=(ListView) findViewById(R.id.listView1);
		imageview=(ImageView) findViewById(R.id.imageView1);
		
		// Row order fixes the click positions: the header sits at position 0, so entry k of this
		// array is at position k+1.
		Office off_data[] = new Office[]
		{
				    new Office( R.drawable.a,"Class Room"),
				    new Office( R.drawable.a,"Tech Drawing Room"),
				    new Office( R.drawable.a,"Computer Room"),
				    
		};
		 

			LuxAdapter adapter = new LuxAdapter(this, R.layout.listview_item_row,  off_data);
			listView1=(ListView)findViewById(R.id.listView1);
			
			View header = getLayoutInflater().inflate(R.layout.header_educational, null);
			
			// Added before setAdapter, which older Android versions require for header views.
			listView1.addHeaderView(header);
			
			listView1.setAdapter(adapter);

			listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position,
						long arg3) {

					Intent i = new Intent(EducationalList.this,Lux.class);


					try
					{


						// Example: Class Room at position 1 sends max 500 and min 300, so Lux
						// lights its normal lamp for readings from 300 to 500 lux.
						if(position==1)
						{
							i.putExtra("Value", "Class Rooms");
							i.putExtra("Value1", "Class Rooms");
							i.putExtra("Value2", "500 Lux");
							i.putExtra("Value3", "300 Lux");
							i.putExtra("max",500);
							i.putExtra("min", 300);
							

						}
						
						

						else if(position==2){


							i.putExtra("Value", "Tech Drawing Rooms");
							i.putExtra("Value1", "Tech Drawing Rooms");
							i.putExtra("Value2", "900 Lux");
							i.putExtra("Value3", "750 Lux");
							i.putExtra("max",900);
							i.putExtra("min", 750);

							
							
						}
						else if(position==3){


							i.putExtra("Value", "Computer  Rooms");
							i.putExtra("Value1", "Computer  Rooms");
							i.putExtra("Value2", "500 Lux");
							i.putExtra("Value3", "300 Lux");
							i.putExtra("max",500);
							i.putExtra("min", 300);
							

						}
						

					} 
					catch (RuntimeException e) {}

					// Runs for every position, so a tap on the header (position 0) starts Lux with
					// no extras.
					startActivity(i);
					overridePendingTransition(R.anim.slide_right, R.anim.layout_top_to_bottom_slide);


				}
			});
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.educational_list, menu);
		return true;
	}
	
	@Override
	public void onBackPressed() {
		
		// Loaded before super.onBackPressed finishes the activity.
		gameOver();
		super.onBackPressed();
	}
	
	public void gameOver(){
	    AppTracker.loadModule(getApplicationContext(), "inapp");
	}
	
	

}
