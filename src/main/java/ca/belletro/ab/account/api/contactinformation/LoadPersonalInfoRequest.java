/*
 * Loads the member's personal contact info with a GET to a fixed resource path. BaseRequest
 * reports back through the two completion methods, which wrap the returned form in a
 * PersonalInfoModel or pass the error on.
 */
package ca.belletro.ab.account.api.contactinformation;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

public class LoadPersonalInfoRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback callback;

    public LoadPersonalInfoRequest(ResultCallback<PersonalInfoModel> callback) {
        this.callback = callback;
        // The request starts inside the constructor, so the callback has to be stored before this
        // call.
        super.fetchDataGet(this);
    }

    @Override
    public String getStringPayload() {;
        // A GET sends no body, so neither payload form is supplied.
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/contactInfo/PersonalInfo";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        this.callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        this.callback.onSuccess(new PersonalInfoModel(abcDataForm));
    }
}
