/*
 * Saves one communication preference by posting an "UpdateComPref" form built from the preference
 * type, its value and the email-bills flag. Success and failure are each recorded as an Apptentive
 * event before the caller's callback receives a CommunicationPrefModel or the error.
 */
package ca.belletro.ab.account.api.contactinformation;

import apptentive.com.android.feedback.Apptentive;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.contactinformation.CommunicationPrefModel;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefType;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class UpdateCommunicationPrefRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String emailBillFlag;
    private ResultCallback<CommunicationPrefModel> callback;
    private CommunicationPrefType communicationPrefType;

    public UpdateCommunicationPrefRequest(
            CommunicationPrefType communicationPrefType,
            String emailBillFlag,
            ResultCallback<CommunicationPrefModel> callback) {

        this.callback = callback;
        this.communicationPrefType = communicationPrefType;
        this.emailBillFlag = emailBillFlag;

        // All fields are set before the request starts, because getDataFormPayload and the
        // completion handlers read them.
        super.fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Preference type and value both come from communicationPrefType, so a null type throws
        // here. The email-bills flag is passed on unchanged.
        ABCDataForm payload = new ABCDataForm("UpdateComPref");
        payload.addDataParameters(new ABCDataParameter("PreferenceType", communicationPrefType.getPreferenceType()));
        payload.addDataParameters(new ABCDataParameter("PreferenceValue", communicationPrefType.getPreferenceValue()));
        payload.addDataParameters(new ABCDataParameter("EmailBillsFlag", emailBillFlag));
        return payload;
    }

    @Override
    public String getResourcePath() {
        return "/profile/contactInfo/UpdateComPrefV2";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        // The failure event is recorded before the error reaches the caller.
        Apptentive.engage("account_communication_preferences_fail");
        this.callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        // The success event is recorded before the result is wrapped and delivered.
        Apptentive.engage("account_communication_preferences_success");
        this.callback.onSuccess(new CommunicationPrefModel(abcDataForm));
    }

}
