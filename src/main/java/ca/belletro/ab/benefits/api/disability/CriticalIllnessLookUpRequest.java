/*
 * Fetches the critical illness lookup data for a caller. Creating the object starts the fetch at
 * once, with an empty form and an empty string payload. The outcome goes to the caller's callback,
 * either as the unchanged error or as the returned form wrapped in an LCDLookUpModel.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class CriticalIllnessLookUpRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<LCDLookUpModel> callback;

    public CriticalIllnessLookUpRequest( final ResultCallback<LCDLookUpModel> callback) {
        // The callback is stored before the fetch starts so that a completion reported at any
        // moment finds it set. A null callback would throw on either outcome.
        this.callback = callback;
        fetchDataGet( this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life/criticalIllnessLookup";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new LCDLookUpModel(dataForm));
    }
}
