/*
 * Loads medical cannabis coverage and delivers it to the caller's callback as a
 * MedicalCannabisModel, or delivers the error. The constructor starts the fetch by registering
 * itself with fetchDataGet. Both payload methods return null rather than an empty form or string.
 */
package ca.belletro.ab.benefits.api.medicalcannabis;

import ca.belletro.ab.benefits.model.medicalcannabis.MedicalCannabisModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class MedicalCannabisCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted{
	private ResultCallback<MedicalCannabisModel> requestCallback;

	public MedicalCannabisCoverageRequest(ResultCallback<MedicalCannabisModel> requestCallback) {
		this.requestCallback = requestCallback;
		
		fetchDataGet(this);
	}
	
	@Override
	public ABCDataForm getDataFormPayload() {
		return null;
	}

	@Override
	public String getResourcePath() {
		return "/benefits/medicalCannabis/coverage";
	}

	@Override
	public String getStringPayload() {
		return null;
	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // requestCallback is used without a null check here and in onDataFormFetchFailed, so a
        // callback must be supplied.
        this.requestCallback.onSuccess(new MedicalCannabisModel(dataForm));	
    }

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.requestCallback.onError(error);
	}
	
	
}
