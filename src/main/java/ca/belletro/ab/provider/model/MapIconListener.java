/*
 * Callback pair for marker events, each receiving the Marker involved.
 */
package ca.belletro.ab.provider.model;

import com.google.android.gms.maps.model.Marker;

public interface MapIconListener
{
	void markerSelected(Marker marker);
	void onMapIconListener(Marker marker);
}
