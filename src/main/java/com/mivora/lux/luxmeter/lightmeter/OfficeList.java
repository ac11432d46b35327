/*
 * Lists seven office tasks under a header row. Tapping a task opens Lux with the task name and a
 * recommended lux range, sent both as display strings and as int max and min values. An AppTracker
 * session starts only on a fresh launch. The "inapp" module is cached in onCreate and loaded when
 * back is pressed.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.apptracker.android.track.AppTracker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class OfficeList extends Activity {
	private ListView listView1;
	private StartAppAd startappad=new StartAppAd(this);

	
	  protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_office_list);
	    
	    setTitle("Lux Meter");
	    setTitleColor(40);
	    
	    // savedInstanceState is null only on a fresh create, not on recreation after a
	    // configuration change, so the session starts once per fresh launch.
	    if (savedInstanceState == null) {
            AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");  
        }
        // Cached every time onCreate runs, ahead of the loadModule call that gameOver makes.
        AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
	    
	    StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		
		StartAppAd.showSlider(this);
		startappad.showAd();
        startappad.loadAd();
	    
	    listView1=(ListView)findViewById(R.id.listView1);

	    // Array index n appears at list position n + 1 because of the header. The click branches
	    // below depend on this order.
	    Office  off_data[] = new Office[]
	    {
				new Office(R.drawable.a,"Writing"),
				new Office(R.drawable.a,"Reading"),
				new Office(R.drawable.a,"Typing"),
				new Office(R.drawable.a,"Filing & Copying "),
				new Office(R.drawable.a,"CAD Work Stations"),
				new Office(R.drawable.a,"Reception Desk"),
				new Office(R.drawable.a,"Technical Drawing"),	
	    };
	    LuxAdapter adapter = new LuxAdapter(this,R.layout.listview_item_row, off_data);
	    listView1= (ListView) findViewById(R.id.listView1);



	    View header = getLayoutInflater().inflate(R.layout.listview_header_row, null);
	    // The header is added before setAdapter; older Android versions reject addHeaderView once
	    // an adapter is set.
	    listView1.addHeaderView(header);

	    listView1.setAdapter(adapter);

	    // Position 0 is the header row, so the items start at 1
	    listView1.setOnItemClickListener(new OnItemClickListener()
	    {
	      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	      {
	        // Lux receives the title in Value and Value1, display text in Value2 and Value3, and
	        // ints in max and min; position 5 (CAD Work Stations) sends 650 and 500. Position 0,
	        // the header, matches no branch, so Lux starts with no extras.
	        Intent i = new Intent(OfficeList.this, Lux.class);
	        System.out.println(position);
	        try {
	        if (position == 1)
	        {
	          i.putExtra("Value", "Writing");
	          i.putExtra("Value1", "Writing");
	          i.putExtra("Value2", " 600 Lux");
	          i.putExtra("Value3", " 500 Lux");
	          i.putExtra("max", 600);
	          i.putExtra("min", 500);
	        }
	        else if (position == 2)
	        {
	          i.putExtra("Value", "Reading");
	          i.putExtra("Value1", "Reading");
	          i.putExtra("Value2", " 600 Lux");
	          i.putExtra("Value3", "500 Lux");
	          i.putExtra("max", 600);
	          i.putExtra("min", 500);
	        }
	        else if (position == 3)
	        {
	          i.putExtra("Value", "Typing");
	          i.putExtra("Value1", "Typing");
	          i.putExtra("Value2", "600 Lux");
	          i.putExtra("Value3", "500 Lux");
	          i.putExtra("max", 600);
	          i.putExtra("min", 500);
	        }
	        else if (position == 4)
	        {
	          i.putExtra("Value", "Filing & Copying");
	          i.putExtra("Value1", "Filing & Copying");
	          i.putExtra("Value2", " 400 Lux");
	          i.putExtra("Value3", " 300 Lux");
	          i.putExtra("max", 400);
	          i.putExtra("min", 300);
	        }
	        else if (position == 5)
	        {
	          i.putExtra("Value", "CAD Work Stations");
	          i.putExtra("Value1", "CAD Work Stations");
	          i.putExtra("Value2", "650 Lux");
	          i.putExtra("Value3", "500 Lux");
	          i.putExtra("max", 650);
	          i.putExtra("min", 500);
	        }
	        else if (position == 6)
	        {
	          i.putExtra("Value", "Reception Desk");
	          i.putExtra("Value1", "Reception Desk");
	          i.putExtra("Value2", "500 Lux");
	          i.putExtra("Value3", "300 Lux");
	          i.putExtra("max", 500);
	          i.putExtra("min", 300);
	        }
	        else if (position == 7)
	        {
	          i.putExtra("Value", "Technical Drawing");
	          i.putExtra("Value1", "Technical Drawing");
	          i.putExtra("Value2", "900 Lux");
	          i.putExtra("Value3", "750 Lux");
	          i.putExtra("max", 900);
	          i.putExtra("min", 750);
	        }
	        } catch (RuntimeException ae)
	        {
	        }
	        startActivity(i);
	        // Called right after startActivity, so the two slide animations replace the default
	        // transition.
	        overridePendingTransition(R.anim.slide_right, R.anim.layout_top_to_bottom_slide);
	      }
	    });
	  }

	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, Lux.class);
		startActivity(i);
	}
	
	/**
	 * gameOver loads the cached inapp module before the default back handling finishes this
	 * screen.
	 */
	public void onBackPressed() {
		gameOver();
		super.onBackPressed();
	}
	
	public void gameOver(){
		AppTracker.loadModule(getApplicationContext(), "inapp");
	}
}
