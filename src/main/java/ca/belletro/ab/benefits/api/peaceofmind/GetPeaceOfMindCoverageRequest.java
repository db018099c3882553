/*
 * Fetches peace-of-mind coverage from the health path and returns it through the caller's callback
 * as a PeaceOfMIndModel, or returns the error. Constructing the object sends the request at once,
 * with itself as the fetchDataGet listener, so the callback field is set first.
 */
package ca.belletro.ab.benefits.api.peaceofmind;

import ca.belletro.ab.benefits.model.peaceofmind.PeaceOfMIndModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetPeaceOfMindCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted{
	private final ResultCallback<PeaceOfMIndModel> callback;
	
	public GetPeaceOfMindCoverageRequest(ResultCallback<PeaceOfMIndModel> callback) {
		this.callback = callback;
		this.fetchDataGet(this);
	}
	
	@Override
	public ABCDataForm getDataFormPayload() {
		return new ABCDataForm();
	}

	@Override
	public String getResourcePath() {
		return "/benefits/health/pom";
	}

	@Override
	public String getStringPayload() {
		return "";
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
	        // Without a callback, the outcome is silently discarded.
	        if (this.callback != null) {
	                this.callback.onError(error);
	        }
	}
	
	@Override
	public void onDataFormFetchSuccess(ABCDataForm dataForm) {
	        if (this.callback != null) {
	                this.callback.onSuccess(new PeaceOfMIndModel(dataForm));
	        }
	}

}
