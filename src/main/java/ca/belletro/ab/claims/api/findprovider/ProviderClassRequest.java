/*
 * Fetches the provider specialty list for one claim type and returns it as a
 * ProviderClassListModel. Creating the object starts the request. The constructor stores the
 * callback and claim type, then calls fetchData with itself as the completion listener. The base
 * class can then read the resource path and payload from this object, and both completion handlers
 * pass the outcome to the caller's callback.
 */
package ca.belletro.ab.claims.api.findprovider;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.findprovider.ProviderClassListModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class ProviderClassRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private final ResultCallback<ProviderClassListModel> callback;
	private String claimTypeId;

	public ProviderClassRequest(ResultCallback<ProviderClassListModel> callback, String claimTypeId) {

		this.callback = callback;
		this.claimTypeId = claimTypeId;
		this.fetchData(this);
	}

	@Override
	public String getResourcePath() {
		return "/claims/claimSubmission/providerSpeciality";
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		ABCDataForm dataForm = new ABCDataForm("ProviderSpecialty");
		// The claim type id given to the constructor is the only filter, and it is sent under the
		// key ClaimTypeID.
		dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", this.claimTypeId));
		return dataForm;
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.callback.onError(error);

	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm result) {

		this.callback.onSuccess(new ProviderClassListModel(result));

	}

	@Override
	public String getStringPayload() {
	    return null;
    }
}
