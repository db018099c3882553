/*
 * Holds the provider lookup list taken from a "ProviderLookup" form; for any other form, or when
 * the form carries no data object, the list stays empty.
 */
package ca.belletro.ab.claims.model.selectprovider;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

public class ProviderLookupModel {

	private static final String PROVIDER_LOOKUP_KEY = "ProviderLookup";
	private List<LookUp> providersList = new ArrayList<LookUp>();
	
	public ProviderLookupModel(ABCDataForm parsedForm){
		if(PROVIDER_LOOKUP_KEY.equalsIgnoreCase(parsedForm.getDataFormID())){
			// The list is read only when a data object is present; otherwise the empty default is
			// kept.
			if(parsedForm.getDataObject() != null){
				providersList = parsedForm.getDataObjectList(LookUp.class);
			}
		}
	}

	public List<LookUp> getProvidersList() {
		return providersList;
	}
}
