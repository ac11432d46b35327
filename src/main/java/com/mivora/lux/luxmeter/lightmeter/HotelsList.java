/*
 * Presents six hotel areas under a header row. Tapping an area opens the Lux meter with that
 * area's name, display strings for its upper and lower limits, and the numeric max and min. On a
 * fresh launch it starts a tracker session, and every creation caches a tracker module and
 * initialises and shows ads. Pressing back loads the cached tracker module, then performs the
 * default back action.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.apptracker.android.track.AppTracker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class HotelsList extends Activity {
	private ListView listView1;
	private StartAppAd startappad=new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotels_list);
		setTitle("Lux Meter");
		
		setTitleColor(40);

		// Only a fresh launch, with no saved state, begins a tracker session; a recreated activity
		// skips it.
		if (savedInstanceState == null) {
		    AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
		}
		
		// Cached here for gameOver to load on back.
		AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
		
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);

	
		
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSlider(this);
		startappad.showAd();				// show the ad
		startappad.loadAd();				// load the next ad 
		
		listView1=(ListView) findViewById(R.id.listView1);
	
		
		
		// Order matters: element k shows at position k+1 since the header takes position 0.
		Office off_data[] = new Office[]
				{
				    new Office( R.drawable.a,"Kitchen"),
				    new Office( R.drawable.a,"Restaurant"),
				    new Office( R.drawable.a,"Dining Room"),
				    new Office( R.drawable.a,"Function Room"),
				    new Office( R.drawable.a,"Conference Room"),
				    new Office( R.drawable.a,"Self Service Area"),
				    
				    
				};
		
		LuxAdapter adapter = new LuxAdapter(this, R.layout.listview_item_row,  off_data);
		listView1=(ListView)findViewById(R.id.listView1);
		
		View header = getLayoutInflater().inflate(R.layout.header_hotels, null);
		
		// Must precede setAdapter on older Android versions.
		listView1.addHeaderView(header);
		
		listView1.setAdapter(adapter);
	
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> listView1, View v, int position,
					long arg3)  {
				
				// selecting an item opens the Lux meter with that item's range
				Intent i = new Intent(HotelsList.this,Lux.class);
				

				
				// Prints the raw click position, counting the header as 0.
				System.out.println(position);
				
				
			
				try
				{
				// Example: Kitchen at position 1 gives max 500 and min 400. In Lux, a 450 lux
				// reading lights the normal lamp, while 520 lights the high lamp and plays its
				// sound.
				if(position==1)
				{
				i.putExtra("Value", "Kitchen");
				i.putExtra("Value1", "Kitchen");
				i.putExtra("Value2", "500 Lux");
				i.putExtra("Value3", "400 Lux");
				i.putExtra("max",500);
				i.putExtra("min", 400);
				
				}
				
				else if(position==2){

					i.putExtra("Value", "Restaurant");
					i.putExtra("Value1", "Restaurant");
					i.putExtra("Value2", "500 Lux");
					i.putExtra("Value3", "400 Lux");
					i.putExtra("max",500);
					i.putExtra("min", 400);
				
				}
				
				else if(position==3){

					// Dining Room has the narrowest range, 250 to 300 lux.
					i.putExtra("Value", "Dining Room");
					i.putExtra("Value1", "Dining Room");
					i.putExtra("Value2", "300 Lux");
					i.putExtra("Value3", "250 Lux");
					i.putExtra("max",300);
					i.putExtra("min", 250);

				}
				else if(position==4){

					i.putExtra("Value", "Function Room");
					i.putExtra("Value1", "Function Room");
					i.putExtra("Value2", "500 Lux");
					i.putExtra("Value3", "400 Lux");
					i.putExtra("max",500);
					i.putExtra("min", 400);

				}
				else if(position==5){

					i.putExtra("Value", "Conference Room");
					i.putExtra("Value1", "Conference Room");
					i.putExtra("Value2", "500 Lux");
					i.putExtra("Value3", "300 Lux");
					i.putExtra("max",500);
					i.putExtra("min", 300);

				}
				else if(position==6){

					i.putExtra("Value", "Self Service Area");
					i.putExtra("Value1", "Self Service Area");
					i.putExtra("Value2", "400 Lux");
					i.putExtra("Value3", "300 Lux");
					i.putExtra("max",400);
					i.putExtra("min", 300);

				}
				}
				catch (RuntimeException e) {}



				// Runs for all positions; tapping the header opens Lux with no extras, so its
				// labels stay blank.
				startActivity(i);
				overridePendingTransition(R.anim.slide_right, R.anim.layout_top_to_bottom_slide);


			}
		});

	
			

		}
		

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hotels_list, menu);
		return true;
	}
	
 @Override
 public void onBackPressed() {
	
	// Called before super.onBackPressed, which finishes this activity.
	gameOver();
	super.onBackPressed();
 }
 
 public void gameOver(){
	    AppTracker.loadModule(getApplicationContext(), "inapp");
	}
	

}
