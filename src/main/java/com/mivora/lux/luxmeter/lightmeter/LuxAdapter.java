/*
 * Supplies the rows of each room list: RoomList passes the row layout id, which is kept here. Each
 * Office entry fills one row from that layout.
 */
package com.mivora.lux.luxmeter.lightmeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows each Office as one row of the given layout: its icon and its title.
 */
public class LuxAdapter extends ArrayAdapter<Office> {
	private final int layoutResourceId;

	public LuxAdapter(Context context, int layoutResourceId, Office[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row already has this adapter's layout, so only a new row needs inflating.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		Office office = getItem(position);
		((ImageView) row.findViewById(R.id.imgIcon)).setImageResource(office.icon);
		((TextView) row.findViewById(R.id.txtTitle)).setText(office.title);
		return row;
	}
}
