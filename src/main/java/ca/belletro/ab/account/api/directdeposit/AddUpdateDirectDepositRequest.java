/*
 * Posts as soon as it is constructed. The base class reads the payload and path methods, both of
 * which choose between the add and the update variant from isUpdate. It later calls one of the two
 * reply handlers, which pass the model or the error straight to the callback.
 */
package ca.belletro.ab.account.api.directdeposit;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.directdeposit.AddDirectDepositRequestModel;
import ca.belletro.ab.account.model.directdeposit.AddUpdateDeleteDirectDepositModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

/**
 * Saves the reviewed bank account as the member's direct deposit: added, or in place of the
 * current one when isUpdate. Sent as the request model's JSON.
 */
public class AddUpdateDirectDepositRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final AddDirectDepositRequestModel request;
    private final boolean isUpdate;
    private final ResultCallback<AddUpdateDeleteDirectDepositModel> callback;

    public AddUpdateDirectDepositRequest(AddDirectDepositRequestModel request, boolean isUpdate,
            ResultCallback<AddUpdateDeleteDirectDepositModel> callback) {
        this.request = request;
        this.isUpdate = isUpdate;
        this.callback = callback;
        // The fields are assigned first because fetchData calls getStringPayload,
        // getDataFormPayload and getResourcePath on this object during the call.
        super.fetchData(this);
    }

    @Override
    public String getStringPayload() {
        // Null makes the base class send the data form below as the body instead.
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm payload = new ABCDataForm();
        payload.setDataFormID(isUpdate ? "UpdateDDInfo" : "AddDDInfo");
        // Gson serializes the whole request model into the form's dataObject string. For example,
        // with isUpdate true the form id is UpdateDDInfo and the path ends in updateDirectDeposit.
        payload.setDataObject(new Gson().toJson(request));
        return payload;
    }

    @Override
    public String getResourcePath() {
        return isUpdate ? "/profile/directDeposit/updateDirectDeposit" : "/profile/directDeposit/addDirectDeposit";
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
