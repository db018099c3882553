/*
 * Map item for a place that the Google Maps clustering utility can group, with getPosition and
 * getTitle supplying its position and name. It also carries display fields such as distance,
 * phone, address, type code and an open flag. It can keep a reference to the Marker drawn for it,
 * so callers can go from the item to its marker.
 */
package ca.belletro.ab.provider.model;

import android.text.Html;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

public class GooglePlace implements ClusterItem
{
	LatLng latLng;
	String name;
	String formattedAddress;
	String placeId;
	String iconPath;
	Marker marker;
	/**
	 * Distance and phone start as empty strings, so their getters return "" rather than null until
	 * set; the other strings start as null.
	 */
	String distance="";
	String phone="";
	String providerTypeCode;
	boolean blnOpen;

	public boolean isBlnOpen() {
		return blnOpen;
	}

	public void setBlnOpen(boolean blnOpen) {
		this.blnOpen = blnOpen;
	}

	public Marker getMarker() {
		return marker;
	}

	public void setMarker(final Marker marker) {
		this.marker = marker;
	}
	@Override
	public String getTitle()
	{
		return name;
	}

	/**
	 * Converts the stored address markup to plain text for the snippet, so a break tag in the
	 * address comes back as a newline; formattedAddress is passed to Html.fromHtml as is.
	 */
	@Override
	public String getSnippet() {

		return Html.fromHtml(formattedAddress).toString();
	}
	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public LatLng getLatLng() {
		return latLng;
	}

	public void setLatLng(LatLng latLng) {
		this.latLng = latLng;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFormattedAddress() {
		return formattedAddress;
	}

	public void setFormattedAddress(String formattedAddress) {
		this.formattedAddress = formattedAddress;
	}

	public String getProviderTypeCode() {
		return providerTypeCode;
	}

	public void setProviderTypeCode(String providerTypeCode) {
		this.providerTypeCode = providerTypeCode;
	}

	/**
	 * Returns the same field as getLatLng, so the clusterer has no position for this item until
	 * setLatLng is called.
	 */
	@Override
	public LatLng getPosition() {
		return latLng;
	}
}
