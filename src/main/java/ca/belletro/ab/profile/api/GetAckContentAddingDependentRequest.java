/*
 * Loads acknowledgement and consent content from the dependents endpoint by calling fetchDataGet
 * with no form and no string payload. The returned form is parsed into an AckContentModel for the
 * callback's onSuccess, while errors go to onError.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.ipDependents.AckContentModel;

public class GetAckContentAddingDependentRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private ResultCallback<AckContentModel> callback;

	public GetAckContentAddingDependentRequest(ResultCallback<AckContentModel> callback) {
		this.callback = callback;
		// The callback is stored first because both result handlers forward to it.
		fetchDataGet(this);
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		return null;
	}

	@Override
	public String getResourcePath() {
		return "/profile/dependents/ackAndConsent";
	}

	@Override
	public String getStringPayload() {
		return null;
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		callback.onError(error);
	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm form) {
		AckContentModel result = new AckContentModel(form);
		callback.onSuccess(result);
	}
}
