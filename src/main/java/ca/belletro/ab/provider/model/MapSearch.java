package ca.belletro.ab.provider.model;

/**
 * Selects which map search case applies, based on provider type, GPS state and region.
 */
public enum MapSearch
{
	PHARMACY_GPS_ON,
	PHARMACY_GPS_OFF,
	//mobile location is within alberta
	Non_PHARMACY_GPS_ON_AB,
	//mobile location is outside alberta
	Non_PHARMACY_GPS_ON_No_AB,
	Non_PHARMACY_GPS_OFF,
	AB_OR_QC_YES,
	AB_OR_QC_NO
}
