/*
 * Submits a finished salary continuance claim. It builds the same "saveClaim" form as
 * SaveSCClaimRequest and sends it to the same path, with the claim data as the main object and the
 * personal info as an optional sub form. It differs by setting completed to "true" and reading the
 * reply as an SCSubmitClaimConfirmationModel. The constructor stores its inputs and then starts
 * the request through fetchData, with itself as listener.
 */
package ca.belletro.ab.claims.api.salaryContinuance;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimConfirmationModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimData;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;

import app.callback.ResultCallback;

public class SubmitSCClaimRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<SCSubmitClaimConfirmationModel> callback;
    private SCSubmitClaimData submitClaimData;
    private SCPersonalInfoData personalInfoSubform;

    public SubmitSCClaimRequest(SCSubmitClaimData claimData,SCPersonalInfoData personalInfoData , ResultCallback<SCSubmitClaimConfirmationModel> resultCallback) {
        super();
        callback = resultCallback;
        submitClaimData = claimData;
        personalInfoSubform =  personalInfoData;
        // The payload is built from these fields, so they are assigned before the request starts.
        fetchData(this);



    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("saveClaim");
        // A null personal info leaves the form without sub forms. Otherwise a one-item list
        // holding it under the ID "PersonalInfo" is attached.
        if(personalInfoSubform != null){
            ArrayList<ABCDataSubForm> list = new ArrayList<ABCDataSubForm>();
            ABCDataSubForm subForm = new ABCDataSubForm();
            subForm.setDataObject(personalInfoSubform);
            subForm.setDataSubFormID("PersonalInfo");
            list.add(subForm);
            dataForm.setDataSubForms(list);
        }
        dataForm.setDataObject(submitClaimData);
        // "true" marks the claim as complete, and this flag is the only payload difference from
        // the draft save.
        dataForm.addDataParameters(new ABCDataParameter("completed", "true"));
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
        callback.onSuccess(new SCSubmitClaimConfirmationModel(abcDataForm));
    }
}
