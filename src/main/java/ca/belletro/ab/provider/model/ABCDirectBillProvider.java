/*
 * Holds one provider record read from JSON by Gson, where each @SerializedName value is the exact
 * JSON key copied into that field. Every value is kept as the raw String from the JSON, including
 * distance and coordinates, so callers parse numbers themselves. A key missing from the JSON
 * leaves its field null. The getters and setters only read and write fields, with no checks or
 * conversion.
 */
package ca.belletro.ab.provider.model;

import com.google.gson.annotations.SerializedName;

public class ABCDirectBillProvider {

	@SerializedName("businessPhoneNumber")
	private String businessPhoneNumber;

	@SerializedName("countryCode")
	private String countryCode;

	/**
	 * Distance is text here, and nothing in this class parses or validates it, so any value passes
	 * through unchanged.
	 */
	@SerializedName("distanceFromCentre")
	private String distanceFromCentre;

	@SerializedName("formattedAddress")
	private String formattedAddress;

	/**
	 * Latitude and longitude are strings rather than a LatLng or Point, so they must be parsed to
	 * doubles before they can build a map coordinate.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	/**
	 * Gson matches the key exactly as spelled here, so changing this annotation value stops the
	 * field from being filled; the getter and setter use the same spelling.
	 */
	@SerializedName("municiplaity")
	private String municiplaity;

	@SerializedName("postalCode")
	private String postalCode;

	@SerializedName("providerName")
	private String providerName;

	@SerializedName("providerTypeCode")
	private String providerTypeCode;

	@SerializedName("providerTypeLabel")
	private String providerTypeLabel;

	@SerializedName("provinceCode")
	private String provinceCode;

	/**
	 * Gson fills fields by reflection rather than through setters, so the setter's parameter name
	 * plays no part in deserialization.
	 */
	@SerializedName("publishedProfileID")
	private String publishedProfileID;

	public String getBusinessPhoneNumber() {
		return businessPhoneNumber;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public String getDistanceFromCentre() {
		return distanceFromCentre;
	}
	public String getFormattedAddress() {
		return formattedAddress;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getMuniciplaity() {
		return municiplaity;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public String getProviderName() {
		return providerName;
	}
	public String getProviderTypeCode() {
		return providerTypeCode;
	}
	public String getProviderTypeLabel() {
		return providerTypeLabel;
	}
	public String getProvinceCode() {
		return provinceCode;
	}
	public String getPublishedProfileID() {
		return publishedProfileID;
	}
	public void setBusinessPhoneNumber(String businessPhoneNumber) {
		this.businessPhoneNumber = businessPhoneNumber;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public void setDistanceFromCentre(String distanceFromCentre) {
		this.distanceFromCentre = distanceFromCentre;
	}
	public void setFormattedAddress(String formattedAddress) {
		this.formattedAddress = formattedAddress;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setMuniciplaity(String municiplaity) {
		this.municiplaity = municiplaity;
	}
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public void setProviderTypeCode(String providerTypeCode) {
		this.providerTypeCode = providerTypeCode;
	}
	public void setProviderTypeLabel(String providerTypeLabel) {
		this.providerTypeLabel = providerTypeLabel;
	}
	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}
	public void setPublishedProfileID(String pubishedProfileID) {
		this.publishedProfileID = pubishedProfileID;
	}

}
