/*
 * Takes an ABCDataForm but keeps nothing from it, so instances hold no data.
 */
package ca.belletro.ab.provider.model;

import ca.belletro.ab.common.objects.ABCDataForm;

public class ProviderWithGPSLocationGeoJsonLookupResultModel {

	public ProviderWithGPSLocationGeoJsonLookupResultModel(ABCDataForm dataForm) {

	}
}
