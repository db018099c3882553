/*
 * Requests the ICBT psychology coverage data form from the path in ENDPOINT and reports it to the
 * caller's callback as an ICBTPsychologyCoverageModel, or passes on the error. Creating the object
 * starts the fetch: the constructor gives itself to fetchDataGet as the listener, and the
 * completion methods forward the outcome.
 */
package ca.belletro.ab.benefits.api.icbt;

import ca.belletro.ab.benefits.model.icbt.ICBTPsychologyCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadICBTPsychologyCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted{
	private final ResultCallback<ICBTPsychologyCoverageModel> callback;
	private static final String ENDPOINT = "/benefits/health/icbt";
	
	public LoadICBTPsychologyCoverageRequest(ResultCallback<ICBTPsychologyCoverageModel> callback) {
		this.callback = callback;
		this.fetchDataGet(this);
	}
	
	@Override
	public ABCDataForm getDataFormPayload() {
		return new ABCDataForm();
	}

	@Override
	public String getResourcePath() {
		return ENDPOINT;
	}

	@Override
	public String getStringPayload() {
		return "";
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
	        // A null callback makes both outcomes a silent no-op, though the constructor still
	        // starts the fetch.
	        if (this.callback != null) {
	                this.callback.onError(error);
	        }
	}
	
	@Override
	public void onDataFormFetchSuccess(ABCDataForm dataForm) {
	        if (this.callback != null) {
	                this.callback.onSuccess(new ICBTPsychologyCoverageModel(dataForm));
	        }
	}

}
