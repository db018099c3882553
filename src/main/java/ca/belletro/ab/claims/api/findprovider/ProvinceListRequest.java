/*
 * Loads the list of provinces for the provider search and returns it through the caller's callback
 * as a ProvinceListModel. It takes no inputs, so the resource path alone defines the request.
 */
package ca.belletro.ab.claims.api.findprovider;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.findprovider.ProvinceListModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

public class ProvinceListRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private final ResultCallback<ProvinceListModel> callback;

	public ProvinceListRequest(ResultCallback<ProvinceListModel> callback) {

		this.callback = callback;
		// Uses fetchDataGet rather than fetchData, the only request in this group to do so, which
		// goes with the null data form below.
		this.fetchDataGet(this);
	}

	@Override
	public String getResourcePath() {
		return "/claims/claimSubmission/provinceLookup";
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		return null;
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.callback.onError(error);

	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm result) {

		this.callback.onSuccess(new ProvinceListModel(result));

	}

	@Override
	public String getStringPayload() {
		return null;
	}
}
