/*
 * Serializable map center kept as two doubles and turned into a LatLng on request.
 */
package ca.belletro.ab.provider.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class MapCenter implements Serializable {

	private double latCenter;
	private double lonCenter;

	/**
	 * Arguments are latitude first, then longitude.
	 */
	public MapCenter(double latCenter, double lonCenrer)
	{
		this.lonCenter = lonCenrer;
		this.latCenter = latCenter;
	}

	public LatLng getCenterLatLng()
	{
		// Builds a new LatLng on each call.
		return new LatLng(latCenter, lonCenter);
	}
}
