package ca.belletro.ab.claims.api.reviewclaimaudit;

import ca.belletro.ab.claims.model.auditclaim.CancelledClaimItem;
import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;
import ca.belletro.ab.claims.model.auditclaim.UploadReceiptResultModel;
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

import app.callback.ResultCallback;

/**
 * This class is responsible for uploading documents received from Review Audit Claims screen
 */
public class UploadAuditReceiptsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    /**
     * Documents and optional cancelled claims are sent together in one request.
     */
    private String documentId;
    private List<MobileFileObject> files;
    private List<ClaimAuditItems> cancelledClaims;
    private ResultCallback<UploadReceiptResultModel> callback;

    /**
     * Constructor for UploadAuditReceiptsRequest
     * Receives parameters for the request
     * @param documentId This parameter represents the Document Id
     * @param files This parameter contains the list of files attached by user
     * @param cancelledClaims This parameter represents the list of cancelled claims selected by user
     * @param callback This parameter is a callback which is used to return the successful or error response to the view-model
     */
    public UploadAuditReceiptsRequest(String documentId, List<MobileFileObject> files, List<ClaimAuditItems> cancelledClaims,
                                      ResultCallback<UploadReceiptResultModel> callback) {
        this.documentId = documentId;
        this.files = files;
        this.cancelledClaims = cancelledClaims;
        this.callback = callback;
        // All four fields must be set first, because building the payload reads each of them.
        fetchData(this);
    }

    /**
     * This maps each audit item to just its review-detail id and removed reason. The output keeps
     * the input order and has the same size.
     */
    private List<CancelledClaimItem> getCancelledClaimItems(List<ClaimAuditItems> cancelledClaims) {
        List<CancelledClaimItem> cancelledClaimItems = new ArrayList<>();
        for (ClaimAuditItems item : cancelledClaims) {
            cancelledClaimItems.add(new CancelledClaimItem(item.getClaimReviewDetailId(), item.getRemovedReason()));
        }
        return cancelledClaimItems;
    }

    /**
     * This method Returns DataForm payload to call service for uploading documents from Review Audit Claims screen.
     * @return ABCDataForm payload
     */
    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("UploadAuditReceipts");
        dataForm.addDataParameters(new ABCDataParameter("DocumentID", documentId));
        Gson gson = new Gson();
        // The files always go as the main data object, whether or not any claims were cancelled.
        dataForm.setDataObject(gson.toJson(files));
        // The count parameter and the sub form are added only when at least one claim was
        // cancelled. A null or empty list sends the files alone.
        if (cancelledClaims != null && !cancelledClaims.isEmpty()) {
            // The count comes from the input list size, so three cancelled claims send "3". It
            // matches the number of entries serialized below.
            dataForm.addDataParameters(new ABCDataParameter("NoOfCancelledClaims", String.valueOf(cancelledClaims.size())));
            List<ABCDataSubForm> dataSubForms = new ArrayList<>();
            ABCDataSubForm dataSubForm = new ABCDataSubForm();
            dataSubForm.setDataSubFormID("CancelledClaimsSubForm");
            List<CancelledClaimItem> cancelledClaimItems = getCancelledClaimItems(cancelledClaims);
            // The helper returns one entry per input item, so the list here is non-empty whenever
            // the outer check passed.
            if (cancelledClaimItems != null && !cancelledClaimItems.isEmpty()) {
                dataSubForm.setDataObject(gson.toJson(cancelledClaimItems));
            }
            // There is exactly one sub form, identified by CancelledClaimsSubForm, and it holds
            // every cancelled item as a single JSON array.
            dataSubForms.add(dataSubForm);
            dataForm.setDataSubForms(dataSubForms);
        }
        return dataForm;
    }

    /**
     * Returns the resource path to call the REST API to upload documents from Review Audit Claims screen
     * @return resource path to call the REST API to upload documents from Review Audit Claims screen
     */
    @Override
    public String getResourcePath() {
        return "/claims/uploadAuditReceipts";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    /**
     * This method simply sends the error back to the observable for the subscriber to handle
     * @param error represents the error message
     */
    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    /**
     * This method returns the received data from the server to the observer
     * @param dataForm represents the dataform received from the server
     */
    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new UploadReceiptResultModel(dataForm));
    }
}
