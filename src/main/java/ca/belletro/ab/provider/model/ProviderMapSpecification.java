/*
 * Serializable description of a provider map request: provider type, map center and a GPS flag.
 * The one-argument constructor leaves mapCenter null and blnGpsStatus false, so any reader must
 * handle a missing center.
 */
package ca.belletro.ab.provider.model;

import java.io.Serializable;

public class ProviderMapSpecification implements Serializable
{
	private MapCenter mapCenter;
	private String providerType;
	private boolean blnGpsStatus;

	public MapCenter getMapCenter() {
		return mapCenter;
	}

	public String getProviderType() {
		return providerType;
	}

	public boolean isBlnGpsStatus() {
		return blnGpsStatus;
	}

	public void setBlnGpsStatus(boolean blnGpsStatus) {
		this.blnGpsStatus = blnGpsStatus;
	}

	public void setMapCenter(MapCenter mapCenter) {
		this.mapCenter = mapCenter;
	}

	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

	/**
	 * Full constructor for the case where both the center and the GPS state are known.
	 */
	public ProviderMapSpecification(MapCenter mapCenter, String providerType, boolean blnGpsStatus)
	{
		this.mapCenter = mapCenter;
		this.providerType = providerType;
		this.blnGpsStatus = blnGpsStatus;
	}

	public ProviderMapSpecification (String providerType)
	{
		this.providerType = providerType;
	}
}
