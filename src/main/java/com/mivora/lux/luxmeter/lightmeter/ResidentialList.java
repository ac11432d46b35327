package com.mivora.lux.luxmeter.lightmeter;

/**
 * Lists rooms in a home; picking one opens Lux with its recommended lux range.
 */
public class ResidentialList extends RoomList {
	public ResidentialList() {
		super(R.layout.activity_residential_list, R.layout.header_residential,
				new String[] { "Living Room", "Kitchen", "Bedroom", "Bathroom", "Hallway & Stairs" },
				new int[] { 300, 500, 200, 300, 150 },
				new int[] { 150, 300, 100, 150, 100 });
	}
}
