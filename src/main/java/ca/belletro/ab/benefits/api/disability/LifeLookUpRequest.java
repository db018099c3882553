/*
 * Fetches the life insurance lookup data with an empty form and an empty string payload, starting
 * as soon as the object is built. This is the only request here whose completion methods check the
 * callback first. A successful form is wrapped in an LCDLookUpModel, and an error is forwarded as
 * is.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LifeLookUpRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<LCDLookUpModel> callback;

    public LifeLookUpRequest(final ResultCallback<LCDLookUpModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life/lifeLookup";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // The null check lets the request be created without a callback. The result or error is
        // then silently dropped instead of throwing.
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new LCDLookUpModel(dataForm));
        }
    }
}
