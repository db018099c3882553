/*
 * Runs a provider search from the user's filter values and returns the matches as a
 * ProviderSearchResultModel. The constructor keeps the search model, claim type and
 * regulated-health flag, then starts the fetch with itself as listener. getDataFormPayload copies
 * every filter into a SearchProvider data form, and the two completion handlers pass the outcome
 * to the callback.
 */
package ca.belletro.ab.claims.api.findprovider;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class SearchProvidersRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private final ResultCallback<ProviderSearchResultModel> callback;
	private String claimTypeId;
	/**
	 * Must not be null when the payload is built, because every filter is read from it through its
	 * getters.
	 */
	private ProviderSearchModel searchModel;
	private String isNonRegHealthClaim;

	public SearchProvidersRequest(ResultCallback<ProviderSearchResultModel> callback,
			ProviderSearchModel searchModel, String claimTypeId, String isNonRegHealthClaim) {

		this.callback = callback;
		this.claimTypeId = claimTypeId;
		this.isNonRegHealthClaim = isNonRegHealthClaim;
		this.searchModel = searchModel;

		this.fetchData(this);
	}

	@Override
	public String getResourcePath() {
		return "/claims/claimSubmission/searchProviders";
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		ABCDataForm dataForm = new ABCDataForm("SearchProvider");

		// Nine parameters are added every time, one per filter, whether or not the user filled
		// that filter in.
		dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID" , this.claimTypeId));
		dataForm.addDataParameters(new ABCDataParameter("PhoneNumber"
				, this.searchModel.getPhoneNumber()));
		dataForm.addDataParameters(new ABCDataParameter("LastName"
				, this.searchModel.getProviderLastName()));
		dataForm.addDataParameters(new ABCDataParameter("InstitutionName"
				, this.searchModel.getClinicName()));
		dataForm.addDataParameters(new ABCDataParameter("ProviderNumber"
				, this.searchModel.getProviderId()));
		dataForm.addDataParameters(new ABCDataParameter("PostalCode"
				, this.searchModel.getPostalCode()));
		dataForm.addDataParameters(new ABCDataParameter("ProvinceID"
				, this.searchModel.getProvinceOrTerritory()));
		// ProviderClassID takes the selected provider class from the search model, and ProvinceID
		// above takes the selected province or territory.
		dataForm.addDataParameters(new ABCDataParameter("ProviderClassID"
				, this.searchModel.getProviderClass()));
		// The flag is sent as a string, exactly as it was given to the constructor.
		dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim"
				, this.isNonRegHealthClaim));
		return dataForm;
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.callback.onError(error);

	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm result) {

		this.callback.onSuccess(new ProviderSearchResultModel(result));

	}

	@Override
	public String getStringPayload() {
	    return null;
    }
}
