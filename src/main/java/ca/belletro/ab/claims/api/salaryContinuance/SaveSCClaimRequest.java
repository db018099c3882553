/*
 * Saves a salary continuance claim as a draft. The constructor keeps the claim data, the optional
 * personal info and the callback, then starts the request. The payload puts the claim data in the
 * main form, adds the personal info as a sub form when present, and marks the claim as not
 * completed. The reply is turned into an SCStartClaimModel for the callback.
 */
package ca.belletro.ab.claims.api.salaryContinuance;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCStartClaimModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimData;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;

import app.callback.ResultCallback;

public class SaveSCClaimRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<SCStartClaimModel> callback;
    private SCSubmitClaimData submitClaimData;
    private SCPersonalInfoData personalInfoSubform;

    public SaveSCClaimRequest(SCSubmitClaimData claimData, SCPersonalInfoData personalInfoData , ResultCallback<SCStartClaimModel> resultCallback) {
        super();
        callback = resultCallback;
        submitClaimData = claimData;
        personalInfoSubform = personalInfoData;
        fetchData(this);

    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("saveClaim");
        // Without personal info no sub form list is set, so the request carries only the claim
        // data and the completed flag.
        if(personalInfoSubform != null){
            ArrayList<ABCDataSubForm> list = new ArrayList<ABCDataSubForm>();
            ABCDataSubForm subForm = new ABCDataSubForm();
            subForm.setDataObject(personalInfoSubform);
            // The "PersonalInfo" ID names this sub form within the "saveClaim" form.
            subForm.setDataSubFormID("PersonalInfo");
            list.add(subForm);
            dataForm.setDataSubForms(list);
        }
        dataForm.setDataObject(submitClaimData);
        // The string "false" is what separates this draft save from SubmitSCClaimRequest, which
        // sends the same form to the same path with "true".
        dataForm.addDataParameters(new ABCDataParameter("completed", "false"));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/salaryContinuance/saveClaim";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new SCStartClaimModel(abcDataForm));
    }
}
