package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list of rooms under a header row; picking one opens Lux with its recommended lux range. Room k
 * is shown at list position k + 1 and has the range from min[k] to max[k].
 */
abstract class RoomList extends Activity {
	private ListView listView1;
	private final int layout, header;
	private final String[] rooms;
	private final int[] max, min;

	RoomList(int layout, int header, String[] rooms, int[] max, int[] min) {
		this.layout = layout;
		this.header = header;
		this.rooms = rooms;
		this.max = max;
		this.min = min;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		setTitle("Lux Meter");
		setTitleColor(40);

		Office off_data[] = new Office[rooms.length];
		for (int k = 0; k < rooms.length; k++) {
			off_data[k] = new Office(R.drawable.a, rooms[k]);
		}
		LuxAdapter adapter = new LuxAdapter(this, R.layout.listview_item_row, off_data);
		listView1 = (ListView) findViewById(R.id.listView1);

		// The header row is not selectable, so only the rooms open Lux.
		listView1.addHeaderView(getLayoutInflater().inflate(header, null), null, false);
		listView1.setAdapter(adapter);

		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(RoomList.this, Lux.class);
				int k = position - 1;
				i.putExtra("Value", rooms[k]);
				i.putExtra("Value1", rooms[k]);
				i.putExtra("Value2", max[k] + " Lux");
				i.putExtra("Value3", min[k] + " Lux");
				i.putExtra("max", max[k]);
				i.putExtra("min", min[k]);
				startActivity(i);
				overridePendingTransition(R.anim.slide_right, R.anim.layout_top_to_bottom_slide);
			}
		});
	}
}
