/*
 * Posts a form that carries only the RemoveDDInfo id to the remove path. The reply comes back as
 * the same AddUpdateDeleteDirectDepositModel type that the add and update request produces, or as
 * an ABCError.
 */
package ca.belletro.ab.account.api.directdeposit;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.directdeposit.AddUpdateDeleteDirectDepositModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Removes the member's direct deposit; the request is sent from the constructor.
 */
public class RemoveDirectDepositRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<AddUpdateDeleteDirectDepositModel> callback;

    public RemoveDirectDepositRequest(ResultCallback<AddUpdateDeleteDirectDepositModel> callback) {
        this.callback = callback;
        // The request is sent last, so the callback is already set when a reply arrives.
        super.fetchData(this);
    }

    @Override
    public String getStringPayload() {
        // Null stops the base class from sending text, so the form from getDataFormPayload becomes
        // the JSON body.
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm payload = new ABCDataForm();
        payload.setDataFormID("RemoveDDInfo");
        return payload;
    }

    @Override
    public String getResourcePath() {
        return "/profile/directDeposit/removeDirectDeposit";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new AddUpdateDeleteDirectDepositModel(abcDataForm));
    }
}
