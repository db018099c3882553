/*
 * Submits a change to an existing claim statement and reports the outcome as a ModifyClaimModel.
 * The constructor captures the patient, statement number, adjustment reason, attached files and
 * affected claim ids, then starts the fetch with itself as listener. The payload has three parts:
 * a sub-form holding the claim id list, plain parameters, and the files serialized to JSON as the
 * form's data object.
 */
package ca.belletro.ab.claims.api.modifyclaim;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimModel;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.common.objects.MobileFileObject;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ModifyClaimRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String patientID;
    private String statementNumber;
    private String adjustmentReason;
    private ArrayList<MobileFileObject> files;
    private ResultCallback<ModifyClaimModel> callback;
    private List<String> claimIds;

    public ModifyClaimRequest(String patientID, String statementNumber, String adjustmentReason, ArrayList<MobileFileObject> files, List<String> claimIds, ResultCallback<ModifyClaimModel> callback) {
        this.patientID = patientID;
        this.statementNumber = statementNumber;
        this.adjustmentReason = adjustmentReason;
        this.files = files;
        this.claimIds = claimIds;
        this.callback = callback;
        this.fetchData(this);
    }


    @Override
    public String getResourcePath() {
        return "/claims/modifyClaim";
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("ModifyClaim");

        // Add sub-form
        ABCDataSubForm subForm = new ABCDataSubForm();
        // The claim id list goes on a single sub-form named ModifyClaimsListSubForm, which becomes
        // the only entry in the form's sub-form list.
        subForm.setDataObject(this.claimIds);
        subForm.setDataSubFormID("ModifyClaimsListSubForm");

        ArrayList<ABCDataSubForm> subForms = new ArrayList<>();
        subForms.add(subForm);
        dataForm.setDataSubForms(subForms);

        //Data Parameters
        dataForm.addDataParameters(new ABCDataParameter("PatientID", this.patientID));
        dataForm.addDataParameters(new ABCDataParameter("StatementNumber", this.statementNumber));
        dataForm.addDataParameters(new ABCDataParameter("AdjustmentReason", this.adjustmentReason));
        // AppTypeCode is fixed to ANDROID rather than taken from the constructor.
        dataForm.addDataParameters(new ABCDataParameter("AppTypeCode", "ANDROID"));
        Gson gson = new Gson();

        // Gson turns the file list into a JSON array string with one object per MobileFileObject.
        // For example, two attached files give an array of two objects, and a null list gives the
        // text null.
        dataForm.setDataObject(gson.toJson(this.files));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {
        this.callback.onSuccess(new ModifyClaimModel(result));
    }

    @Override
    public String getStringPayload() {
        return null;
    }
}
