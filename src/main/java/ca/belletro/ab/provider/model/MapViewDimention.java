/*
 * Read-only bundle describing a map search area: its center, two corner points, and a range and
 * record count kept as strings.
 */
package ca.belletro.ab.provider.model;

import com.google.android.gms.maps.model.LatLng;

public class MapViewDimention {

	private LatLng mapCenter;
	private LatLng fromLatLng;
	private LatLng toLatLng;
	private String range;
	private String NoOfRecord;

	/**
	 * Values are stored as given; nothing checks which corner is which, or that the center lies
	 * between the corners.
	 */
	public MapViewDimention (LatLng mapCenter, LatLng fromLatLng , LatLng toLatLng , String range, String NoOfRecord){
		this.mapCenter = mapCenter;
		this.fromLatLng=fromLatLng;
		this.toLatLng=toLatLng;
		this.range = range;
		this.NoOfRecord=NoOfRecord;
	}
	public LatLng getFromLatLng() {
		return fromLatLng;
	}
	public LatLng getMapCenter() {
		return mapCenter;
	}
	public String getNoOfRecord() {
		return NoOfRecord;
	}
	public String getRange() {
		return range;
	}
	public LatLng getToLatLng() {
		return toLatLng;
	}

}
