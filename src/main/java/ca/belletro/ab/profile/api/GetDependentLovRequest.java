/*
 * Fetches the data behind DependantLovModel from the dependents getLov endpoint through
 * fetchDataGet, sending no form or string payload. The reply is converted into a DependantLovModel
 * for the callback, and errors are forwarded to onError as received. The constructor starts the
 * call, so each new instance makes a new request.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.ipDependents.DependantLovModel;

public class GetDependentLovRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private ResultCallback<DependantLovModel> callback;

	public GetDependentLovRequest(ResultCallback<DependantLovModel> callback) {
		this.callback = callback;
		fetchDataGet(this);
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		return null;
	}

	@Override
	public String getResourcePath() {
		return "/profile/dependents/getLov";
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
		DependantLovModel result = new DependantLovModel(form);
		callback.onSuccess(result);
	}
}
