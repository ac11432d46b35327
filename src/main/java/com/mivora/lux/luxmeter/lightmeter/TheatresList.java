package com.mivora.lux.luxmeter.lightmeter;

/**
 * Lists areas of theatres and concert halls; picking one opens Lux with its recommended lux range.
 */
public class TheatresList extends RoomList {
	public TheatresList() {
		super(R.layout.activity_theatres_list, R.layout.header_theatres,
				new String[] { "Foyer", "Auditorium", "Stage", "Dressing Room", "Ticket Office" },
				new int[] { 300, 200, 1000, 500, 500 },
				new int[] { 200, 100, 500, 300, 300 });
	}
}
