package com.mivora.lux.luxmeter.lightmeter;

/**
 * Lists retail premises; picking one opens Lux with its recommended lux range.
 */
public class RetailList extends RoomList {
	public RetailList() {
		super(R.layout.activity_retail_list, R.layout.header_retail,
				new String[] { "Sales Area", "Supermarket", "Checkout", "Shop Window", "Stock Room" },
				new int[] { 500, 1000, 750, 1500, 200 },
				new int[] { 300, 750, 500, 1000, 100 });
	}
}
