/*
 * Builds and sends a claim submission. The constructor picks a form ID and resource path from the
 * claim type code. It then assembles a SubmitClaimData from the expense details, the patient
 * fields and the shared ClaimManager state, and hands itself to fetchData as both request and
 * result listener. When the payload is built, drug claims are split into standard and compound
 * subforms, while every other type sends the single data object with a type-dependent parameter
 * list. The outcome reaches the caller's ResultCallback, wrapped in a ClaimSubmittedModel on
 * success.
 */
package ca.belletro.ab.claims.api;

import android.app.Activity;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.ExternalCOBModel;
import ca.belletro.ab.claims.model.submitclaim.SubmitClaimData;
import ca.belletro.ab.claims.model.submitclaim.expenses.DrugExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.claims.model.submitclaim.expenses.HealthExpenseDetail;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.common.objects.MobileFileObject;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.claims3.ClaimManager;

import app.callback.ResultCallback;

public class SubmitClaimRequest extends BaseRequest implements OnDataFormFetchCompleted
{
    private Activity activity;
    /**
     * Form ID and resource path are both chosen in initRequestForClaimType from claimTypeId; a
     * code not listed there leaves both null.
     */
    private String dataFormID;
    private List<ExpenseDetail> claimDetailsList = new ArrayList<>();
    private String patientDOB;
    private String patientFirstName;
    private String claimTypeId;
    private String patientLastName;
    private String patientInvID;
    /**
     * Caller-supplied files, copied onto submitClaimData only when the list is non-null and
     * non-empty.
     */
    private List<MobileFileObject> fileUploadedAtClaimListScreen;
    private String resourcePath;
    /**
     * The single data object sent for non-drug claims; for drug claims it instead serves as the
     * source of the COB, DOB and file values copied into the two subform objects.
     */
    private SubmitClaimData submitClaimData;
    private ResultCallback<ClaimSubmittedModel> callback;
    private boolean auditReceiptRequired;
    /**
     * Shared ClaimManager instance whose cobApplicable, externalCob, currentStatus and
     * providerSelection fields feed the payload.
     */
    private ClaimManager claimsManager;

    public SubmitClaimRequest(ResultCallback<ClaimSubmittedModel> callback, List<ExpenseDetail> claimDetailsList, String claimTypeId,
        String patientInvID, String patientFirstName, String patientLastName, String patientDOB, List<MobileFileObject> fileUploadedAtClaimListScreen,
        boolean
            auditReceiptRequired)
    {
        this.claimDetailsList = claimDetailsList;
        this.claimTypeId = claimTypeId;
        this.patientInvID = patientInvID;
        this.patientFirstName = patientFirstName;
        this.patientLastName = patientLastName;
        this.patientDOB = patientDOB;
        this.fileUploadedAtClaimListScreen = fileUploadedAtClaimListScreen;
        this.callback = callback;
        this.auditReceiptRequired = auditReceiptRequired;

        //Get the instance of claim manager
        claimsManager = ClaimManager.getInstance();

        // Order matters: claimsManager must be set before initDataObject reads it, and every field
        // is filled before fetchData receives this object as both request and listener.
        initRequestForClaimType();
        initDataObject(patientFirstName, patientLastName, patientDOB, fileUploadedAtClaimListScreen, auditReceiptRequired);
        fetchData(this);
    }

    /**
     * Copies the external plan carrier code, date, member ID and policy ID onto submitClaimData,
     * then takes the patient name and DOB from the provider selection; it is only reached when COB
     * applies and externalCob is non-null.
     */
    private void initCOBData()
    {
        // get cob information here.
        ExternalCOBModel externalCob = claimsManager.externalCob;
        submitClaimData.setCobAddExtPlanCarrierCode(externalCob.getCobAddExtPlanCarrierCode());
        submitClaimData.setCobAddExtPlanDate(externalCob.getCobAddExtPlanDate());
        submitClaimData.setCobAddExtPlanMemberIndvID(externalCob.getCobAddExtPlanMemberIndvID());
        submitClaimData.setCobAddExtPlanPolicyID(externalCob.getCobPolicyId());

        // Splits the selected patient name on single spaces: the first token becomes the first
        // name, the second the last name, and further tokens are dropped, so "A B C" gives first
        // "A" and last "B", and a one-word name sets no last name.
        String[] patientNameSeggregation = claimsManager.providerSelection.patientName.split(" ");
        for (int i = 0; i < patientNameSeggregation.length; i++) {
            if (i == 0)
            {
                submitClaimData.setPatientFirstName(patientNameSeggregation[i]);
            }
            else if (i == 1)
            {
                submitClaimData.setPatientLastName(patientNameSeggregation[i]);
            }
        }

        submitClaimData.setPatientDOB(claimsManager.providerSelection.patientDob);
    }

    /**
     * Builds submitClaimData from the constructor arguments, the prepared detail list and
     * ClaimManager state; prepareClaimDetailsList reads the claimTypeId field, so that field must
     * be assigned before this runs.
     */
    private void initDataObject(String patientFirstName, String patientLastName, String patientDOB, List<MobileFileObject> fileUploadedAtClaimListScreen,
        boolean auditReceiptRequired)
    {
        // initialize the data
        submitClaimData = new SubmitClaimData();
        submitClaimData.setPatientIndvID(patientInvID);
        submitClaimData.setClaimDetailsList(prepareClaimDetailsList(claimDetailsList));
        submitClaimData.setAuditReceiptsRequired(auditReceiptRequired);
        // The term date is always taken from currentStatus here, even when COB applies; the drug
        // subforms later copy it only when COB does not apply and the status is not blank.
        submitClaimData.setCobTermDate(claimsManager.currentStatus);

        // Both checks are needed because initCOBData dereferences externalCob without a null
        // check.
        if (claimsManager.cobApplicable && claimsManager.externalCob != null)
        {
            initCOBData();
        }

        // Runs after initCOBData so that, for an ID containing "Other", the caller-supplied name
        // and DOB override the ones taken from the provider selection.
        if (patientInvID.contains("Other"))
        {
            submitClaimData.setPatientFirstName(patientFirstName);
            submitClaimData.setPatientLastName(patientLastName);
            submitClaimData.setPatientDOB(patientDOB);
        }

        if (fileUploadedAtClaimListScreen != null && !fileUploadedAtClaimListScreen.isEmpty())
        {
            submitClaimData.setMandatoryFileObjects(fileUploadedAtClaimListScreen);
        }
    }

    /**
     * Always sends ClaimTypeID; for health claims it also adds isForNonRegulatedHealthClaim as Y
     * or N, decided by the first expense detail alone, so the list must hold at least one detail.
     */
    private List<ABCDataParameter> initDataParameters()
    {
        List<ABCDataParameter> dataParameters = new ArrayList<>();
        dataParameters.add(new ABCDataParameter("ClaimTypeID", this.claimTypeId));

        ClaimType claimType = ClaimType.claimTypeFromString(claimTypeId);
        if (ClaimType.HEALTH.equals(claimType))
        {
            if (this.claimDetailsList.get(0).isNonRegulated())
            {
                dataParameters.add(new ABCDataParameter("isForNonRegulatedHealthClaim", "Y"));
            }
            else
            {
                dataParameters.add(new ABCDataParameter("isForNonRegulatedHealthClaim", "N"));
            }
        }

        return dataParameters;
    }

    /**
     * Splits drug claim details between a StandardDrugClaims and a CompoundDrugClaims subform,
     * each backed by its own SubmitClaimData that carries the patient ID, the audit flag and
     * either the COB fields or the COB term date.
     */
    private List<ABCDataSubForm> initDataSubFormListForDrugClaims(List<MobileFileObject> mobileFileObjects)
    {
        List<ABCDataSubForm> dataSubFormList = new ArrayList<>();

        // prepare dataSubform
        ABCDataSubForm singleLineItemDataSubForm = new ABCDataSubForm();
        ABCDataSubForm multipleLineItemDataSubForm = new ABCDataSubForm();

        singleLineItemDataSubForm.setDataSubFormID("StandardDrugClaims");
        multipleLineItemDataSubForm.setDataSubFormID("CompoundDrugClaims");

        // populate the data onto the datasubforms
        SubmitClaimData singleLineItemClaim = new SubmitClaimData();
        singleLineItemClaim.setPatientIndvID(patientInvID);
        singleLineItemClaim.setAuditReceiptsRequired(auditReceiptRequired);

        // COB values are copied from submitClaimData, which initCOBData filled earlier, while the
        // names come from the constructor arguments rather than the split provider-selection name.
        boolean cobAplicable = claimsManager.cobApplicable;
        if (cobAplicable && claimsManager.externalCob != null)
        {
            // get patient name here.
            singleLineItemClaim.setPatientFirstName(patientFirstName);
            singleLineItemClaim.setPatientLastName(patientLastName);
            singleLineItemClaim.setCobAddExtPlanMemberIndvID(submitClaimData.getCobAddExtPlanMemberIndvID());
            singleLineItemClaim.setPatientDOB(submitClaimData.getPatientDOB());
            singleLineItemClaim.setCobAddExtPlanCarrierCode(submitClaimData.getCobAddExtPlanCarrierCode());
            singleLineItemClaim.setCobAddExtPlanPolicyID(submitClaimData.getCobAddExtPlanPolicyID());
            singleLineItemClaim.setCobAddExtPlanDate(submitClaimData.getCobAddExtPlanDate());
        }
        else if (!cobAplicable && StringUtils.isNotBlank(claimsManager.currentStatus))
        {
            singleLineItemClaim.setCobTermDate(submitClaimData.getCobTermDate());
        }

        SubmitClaimData multipleLineItemClaim = new SubmitClaimData();
        multipleLineItemClaim.setPatientIndvID(patientInvID);
        multipleLineItemClaim.setAuditReceiptsRequired(auditReceiptRequired);

        cobAplicable = claimsManager.cobApplicable;
        if (cobAplicable && claimsManager.externalCob != null)
        {
            // get patient name here.
            multipleLineItemClaim.setPatientFirstName(patientFirstName);
            multipleLineItemClaim.setPatientLastName(patientLastName);
            multipleLineItemClaim.setCobAddExtPlanMemberIndvID(submitClaimData.getCobAddExtPlanMemberIndvID());
            multipleLineItemClaim.setPatientDOB(submitClaimData.getPatientDOB());
            multipleLineItemClaim.setCobAddExtPlanCarrierCode(submitClaimData.getCobAddExtPlanCarrierCode());
            multipleLineItemClaim.setCobAddExtPlanPolicyID(submitClaimData.getCobAddExtPlanPolicyID());
            multipleLineItemClaim.setCobAddExtPlanDate(submitClaimData.getCobAddExtPlanDate());
        }
        else if (!cobAplicable && StringUtils.isNotBlank(claimsManager.currentStatus))
        {
            multipleLineItemClaim.setCobTermDate(submitClaimData.getCobTermDate());
        }

        // get claim details here
        for (ExpenseDetail claimDetails : claimDetailsList)
        {
            // Every detail is cast to DrugExpenseDetail, so this path expects drug details only.
            DrugExpenseDetail drugExpenseDetail = (DrugExpenseDetail) claimDetails;

            // A detail that is compound or needs special authorization goes to the compound
            // subform, and all others go to the standard one; for example, three details with one
            // compound put two in StandardDrugClaims and one in CompoundDrugClaims.
            SubmitClaimData subClaimData;
            ABCDataSubForm dataSubForm;

            // get the target submit claim data
            if (drugExpenseDetail.getIsDrugCompound() || drugExpenseDetail.getIsDrugSpecAuth())
            {
                subClaimData = multipleLineItemClaim;
                dataSubForm = multipleLineItemDataSubForm;
            }
            else
            {
                subClaimData = singleLineItemClaim;
                dataSubForm = singleLineItemDataSubForm;
            }

            // The first detail routed to a target finds no list and starts a new one, and later
            // details append to it; files and the data object are reassigned on each pass.
            List<ExpenseDetail> newExpenseDetails = subClaimData.getClaimDetailsList();

            if (subClaimData.getClaimDetailsList() == null)
            {
                newExpenseDetails = new ArrayList<>();
            }

            //add claim details to the list
            newExpenseDetails.add(claimDetails);

            //set the details on the submitClaim Data
            subClaimData.setClaimDetailsList(newExpenseDetails);

            // update mandatory files to submit claim data
            subClaimData.setMandatoryFileObjects(mobileFileObjects);

            // add details to the dataSubForm
            dataSubForm.setDataObject(subClaimData);
        }

        // add the prepared subformdata to the dataFormList
        if (singleLineItemClaim.getClaimDetailsList() != null && singleLineItemClaim.getClaimDetailsList().size() > 0)
        {
            // Only subforms that received at least one detail are sent, so an all-standard claim
            // yields a single-element list.
            dataSubFormList.add(singleLineItemDataSubForm);
        }

        if (multipleLineItemClaim.getClaimDetailsList() != null && multipleLineItemClaim.getClaimDetailsList().size() > 0)
        {
            dataSubFormList.add(multipleLineItemDataSubForm);
        }
        return dataSubFormList;
    }

    /**
     * Maps the claim type code to a form and path: "30" selects SubmitHealthClaim, "90"
     * SubmitDrugClaim, "80" SubmitDentalClaim, "70" SubmitVisionClaim, and "N", "T" or "W" share
     * SubmitSAClaim.
     */
    private void initRequestForClaimType()
    {
        switch (claimTypeId)
        {
            case "30":
                dataFormID = "SubmitHealthClaim";
                resourcePath = "/claims/submitHealthClaim";
                break;
            case "90":
                dataFormID = "SubmitDrugClaim";
                resourcePath = "/claims/submitDrugClaim";
                break;
            case "80":
                dataFormID = "SubmitDentalClaim";
                resourcePath = "/claims/submitDentalClaim";
                break;
            case "70":
                dataFormID = "SubmitVisionClaim";
                resourcePath = "/claims/submitVisionClaim";
                break;

            case "N":
            case "T":
            case "W":
                dataFormID = "SubmitSAClaim";
                resourcePath = "/claims/submitSAClaim";
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new list holding the same detail objects, each adjusted in place, so the caller's
     * details see the changes too.
     */
    private List<ExpenseDetail> prepareClaimDetailsList(List<ExpenseDetail> claimDetailsList)
    {
        List<ExpenseDetail> newDetails = new ArrayList<>();
        for (ExpenseDetail expenseDetail : claimDetailsList)
        {
            String pharLicNbr = expenseDetail.getProviderID();
            // A provider ID matching this fixed value, compared case-insensitively, is cleared to
            // null before sending.
            if ("223982".equalsIgnoreCase(pharLicNbr))
            {
                pharLicNbr = null;
                expenseDetail.setProviderID(pharLicNbr);
            }
            // For claim type "30", each detail is cast to HealthExpenseDetail and, when a visit
            // duration is set, its ID is copied into the number of hours.
            if ("30".equalsIgnoreCase(claimTypeId))
            {
                HealthExpenseDetail healthExpenseDetail = (HealthExpenseDetail) expenseDetail;
                if (healthExpenseDetail.getVisitDuration() != null)
                {
                    String duration = healthExpenseDetail.getVisitDuration().getId();
                    healthExpenseDetail.setNumberOfHours(duration);
                }
            }
            newDetails.add(expenseDetail);
        }

        return newDetails;
    }

    /**
     * Drug claims, recognised by a resource path containing submitDrugClaim, send their details
     * through subforms and clear the top-level data object; all other types send submitClaimData
     * with no subforms. Parameters are rebuilt on each call.
     */
    @Override public ABCDataForm getDataFormPayload()
    {
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID(dataFormID);
        dataForm.setDataObject(submitClaimData);
        if (resourcePath.contains("submitDrugClaim"))
        {
            // Both subforms receive the same mandatory file list held by submitClaimData.
            dataForm.setDataSubForms(initDataSubFormListForDrugClaims(submitClaimData.getMandatoryFileObjects()));
            dataForm.setDataObject(null);
        }
        else
        {
            dataForm.setDataObject(submitClaimData);
            dataForm.setDataSubForms(null);
        }
        dataForm.setDataParameters(initDataParameters());
        return dataForm;
    }

    @Override public String getResourcePath()
    {
        return resourcePath;
    }

    @Override
    public String getStringPayload()
    {
        return "";
    }

    /**
     * Engages the submit_claim_fail event before forwarding the error; the success path records no
     * event.
     */
    @Override public void onDataFormFetchFailed(ABCError abcError)
    {
        Apptentive.engage("submit_claim_fail");
        callback.onError(abcError);
    }

    /**
     * Wraps the response form in a ClaimSubmittedModel for the caller.
     */
    @Override public void onDataFormFetchSuccess(ABCDataForm dataForm)
    {
        callback.onSuccess(new ClaimSubmittedModel(dataForm));
    }
}
