/*
 * Fetches the DrabeBex coverage data form and reports it to the caller's callback as a
 * DrabeBexModel, or reports the error instead. The constructor starts the fetch by passing this
 * object to fetchDataGet as its listener, and the two completion methods route the outcome to the
 * stored callback.
 */
package ca.belletro.ab.benefits.api.drabebex;

import ca.belletro.ab.benefits.model.drabebex.DrabeBexModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadDrabeBexCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted{

	private final ResultCallback<DrabeBexModel> callback;
	
	public LoadDrabeBexCoverageRequest(ResultCallback<DrabeBexModel> callback) {
		// This is set before the fetch starts, because completion reports through this field.
		this.callback = callback;
		this.fetchDataGet(this);
	}
	
	@Override
	public ABCDataForm getDataFormPayload() {
		return new ABCDataForm();
	}

	@Override
	public String getResourcePath() {
		return "/benefits/drabeBex/coverage";
	}

	@Override
	public String getStringPayload() {
		return "";
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		if (this.callback != null) {
			this.callback.onError(error);
		}
	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm dataForm) {
		if (this.callback != null) {
			this.callback.onSuccess(new DrabeBexModel(dataForm));
		}
	}

}
