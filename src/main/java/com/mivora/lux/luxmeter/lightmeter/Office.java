/*
 * Pairs a drawable resource id with a title for one list row.
 */
package com.mivora.lux.luxmeter.lightmeter;

public class Office{
	public int icon;
	public String title;
	// Empty constructor
	public Office(){
		
	}
	// constructor
	public Office(int icon, String title){
		super();
		this.icon = icon;
		this.title = title;
	}
}
