package ca.belletro.ab.provider.model;

import markers.MapMarker;

/**
 * Callbacks for marker selection and for marker icon events.
 */
public interface MapIconListener
{
	void markerSelected(MapMarker marker);
	void onMapIconListener(MapMarker marker);
}
