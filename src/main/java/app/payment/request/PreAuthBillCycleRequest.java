/*
 * Submits pre-authorized bill cycle data to a fixed resource path and returns the reply as a
 * PreauthBillCycleModel. The form payload is taken from requestData, and the string payload is
 * null. fetchData(this) in the constructor starts the call with this object as the completion
 * listener, and errors reach the callback unchanged.
 */
package app.payment.request;

import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.preauthorized.PreAuthBillCycleRequestData;
import ca.belletro.ab.payment.model.preauthorized.PreauthBillCycleModel;

public final class PreAuthBillCycleRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<PreauthBillCycleModel> callback;
    public final PreAuthBillCycleRequestData requestData;

    public PreAuthBillCycleRequest(final ResultCallback<PreauthBillCycleModel> callback, final PreAuthBillCycleRequestData requestData) {
        this.callback = callback;
        // requestData is stored before fetchData because getDataFormPayload reads it.
        this.requestData = requestData;

        //make the request
        fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return requestData.getDataFormForRequest();
    }

    @Override
    public String getResourcePath() {
        return "/profile/payment/preauthBillCycle";
    }


    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        callback.onSuccess(new PreauthBillCycleModel(response));
    }
}
