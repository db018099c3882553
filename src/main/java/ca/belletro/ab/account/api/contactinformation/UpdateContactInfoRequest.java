/*
 * Saves edited contact details by serialising the whole ContactInfoModel to JSON and posting it as
 * the data object of an "UpdateContactInfo" form. The reply form is wrapped in an
 * UpdateContactInfoModel for the callback, and a failure passes the error on unchanged.
 */
package ca.belletro.ab.account.api.contactinformation;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.contactinformation.ContactInfoModel;
import ca.belletro.ab.account.model.contactinformation.UpdateContactInfoModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UpdateContactInfoRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback callback;

    @SerializedName("contactInfo")
    private ContactInfoModel contactInfo;

    public UpdateContactInfoRequest(ContactInfoModel contactInfo, ResultCallback<UpdateContactInfoModel> callback) {
        this.contactInfo = contactInfo;
        this.callback = callback;

        // The request starts in the constructor, after contactInfo and the callback are stored for
        // the payload and completion methods.
        super.fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm payload = new ABCDataForm("UpdateContactInfo");
        // The model travels as one JSON string rather than as separate parameters; Gson serialises
        // a null model as the text "null".
        payload.setDataObject(new Gson().toJson(contactInfo));

        return payload;
    }

    @Override
    public String getResourcePath() {
        return "/profile/contactInfo/UpdateContactInfo";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        this.callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new UpdateContactInfoModel(abcDataForm));
    }
}
