/*
 * Fetches the medical cannabis form document and delivers it to the caller's callback as a
 * PdfFileModel, or delivers the error. The constructor stores the callback and then starts the
 * fetch with itself as the listener. No payload is supplied, since both payload methods return
 * null.
 */
package ca.belletro.ab.benefits.api.medicalcannabis;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class MedicalCannabisFormRequest extends BaseRequest implements OnDataFormFetchCompleted{
	private ResultCallback<PdfFileModel> requestCallback;

	public MedicalCannabisFormRequest(ResultCallback<PdfFileModel> requestCallback) {
		this.requestCallback = requestCallback;
		
		this.fetchDataGet(this);
	}
	
	@Override
	public ABCDataForm getDataFormPayload() {
		return null;
	}

	@Override
	public String getResourcePath() {
		return "/benefits/medicalCannabis/medicalCannabisForm";
	}

	@Override
	public String getStringPayload() {
		return null;
	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // This is called without a null check, so a callback is required.
        this.requestCallback.onSuccess(new PdfFileModel(dataForm));	
    }

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.requestCallback.onError(error);
	}
	
}
