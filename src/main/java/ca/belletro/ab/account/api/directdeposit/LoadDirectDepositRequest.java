/*
 * Issues a GET, turns a successful reply's form into a DirectDepositInfoModel for the callback,
 * and passes a failure's ABCError on unchanged.
 */
package ca.belletro.ab.account.api.directdeposit;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Loads the member's direct deposit details; the request is sent from the constructor.
 */
public class LoadDirectDepositRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<DirectDepositInfoModel> callback;

    public LoadDirectDepositRequest(ResultCallback<DirectDepositInfoModel> callback) {
        this.callback = callback;
        // The callback is assigned before the GET starts, so the reply handlers find it set.
        super.fetchDataGet(this);
    }

    @Override
    public String getStringPayload() {
        // fetchDataGet sends no body, so neither payload method is read for this request.
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/directDeposit/getDirectDeposit";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new DirectDepositInfoModel(abcDataForm));
    }
}
