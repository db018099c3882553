/*
 * Deserialization target for a provider record with the same thirteen JSON keys as
 * ABCDirectBillProvider. Gson copies each key named in @SerializedName into its field as a String.
 * Any key missing from the JSON stays null, and numeric-looking values such as distance and
 * coordinates are not converted. The accessors only get and set fields, with no validation.
 */
package ca.belletro.ab.provider.model;

import com.google.gson.annotations.SerializedName;

public class DirectBillProviderFromJson {

	@SerializedName("businessPhoneNumber")
	private String businessPhoneNumber;

	@SerializedName("countryCode")
	private String countryCode;

	/**
	 * Distance stays text, so sorting or arithmetic on it needs an explicit parse by the caller.
	 */
	@SerializedName("distanceFromCentre")
	private String distanceFromCentre;

	@SerializedName("formattedAddress")
	private String formattedAddress;

	/**
	 * Coordinates are strings here and must be parsed before building a map point from them.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	/**
	 * The annotation value must match the JSON key character for character, or Gson leaves this
	 * field null; the accessors keep the same spelling.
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
	 * Gson writes this field directly by reflection, so the setter and its parameter name are not
	 * involved when parsing.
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
