/*
 * Holds dentist search inputs: map center, two corner points, an integer range and a provider
 * name.
 */
package ca.belletro.ab.provider.model;

import com.google.android.gms.maps.model.LatLng;

public class TortaVioSearchModel {

	private int range;
	private String providerName;
	/**
	 * The record limit is fixed at "300"; no constructor or setter changes it.
	 */
	private String noOfRecords = "300";
	private LatLng mapCenter;
	private LatLng fromLatLng;
	private LatLng toLatLng;

	public TortaVioSearchModel(LatLng mapCenter, LatLng fromLatLng , LatLng toLatLng , int range, String providerName){
		this.mapCenter = mapCenter;
		this.fromLatLng=fromLatLng;
		this.toLatLng=toLatLng;
		this.range = range;
		this.providerName=providerName;
	}
	public LatLng getFromLatLng() {
		return fromLatLng;
	}
	public LatLng getMapCenter() {
		return mapCenter;
	}
	public String getNoOfRecords() {
		return noOfRecords;
	}

	public String getProviderName() {
		return providerName;
	}
	public int getRange() {
		return range;
	}
	public LatLng getToLatLng() {
		return toLatLng;
	}

}
