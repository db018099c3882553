/*
 * Builds and sends a document upload when clicked, choosing between two requests. If the user
 * confirmed an existing SC claim in the earlier dialog, only the document type, the SC claim
 * number and the files go to DocumentScUploadRequest. Otherwise a form is filled from the selected
 * product, patient, prescriber and document type and from whichever optional fields are visible,
 * then sent with DocumentUploadRequest. In both paths the result handler is stored on the shared
 * ProfileDataManager before the request is built, because the request is sent on construction.
 */
package app.claims.upload;

import android.view.View;
import android.widget.RadioButton;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.profile.api.DocumentScUploadRequest;
import ca.belletro.ab.profile.api.DocumentUploadRequest;

import app.actions.MultiActionCallback;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import benefits.drug.view.DispatchCallback;
import profile.state.ProfileDataManager;

import java.util.ArrayList;

public final class SubmitDocumentsClickListener implements View.OnClickListener {
    public final DocumentUploadFragment fragment;

    public SubmitDocumentsClickListener(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A null scExistingClaim (the check has not set it) and a NO selection both lead to the
        // regular upload.
        if ((fragment.scExistingClaim != null) && (fragment.scExistingClaim.isScExistingUserSelection())) {
            ABCDataForm scDataForm = new ABCDataForm("UploadSCDocuments");
            if (fragment.selectedDocumentType != null) {
                scDataForm.addDataParameters(new ABCDataParameter("DocumentTypeID", fragment.selectedDocumentType.getCode()));
            }
            scDataForm.addDataParameters(new ABCDataParameter("ClaimNumber", fragment.documentTypeModel.getScClaimNumber()));

            ArrayList<MobileFileObject> files = (ArrayList) fragment.uploadedReceipts;
            ProfileDataManager dataManager = ProfileDataManager.getInstance();
            ActivityOutcomeHandler scHandler = DialogUtils.createHandler(fragment.getActivity(), new DispatchCallback(13));
            // The regular upload callback is cleared, so the SC handler is the only upload handler
            // set on the manager for this request.
            dataManager.documentUploadCallback = null;
            dataManager.documentUploadScCallback = scHandler;
            // the request is sent on construction
            new DocumentScUploadRequest(scDataForm.getDataParameter("DocumentTypeID"), scDataForm.getDataParameter("ClaimNumber"),
                    files, dataManager.documentUploadScListener);
        } else {
            // The form collects parameters by name, and the request below reads them back by the
            // same names. A value added under a different spelling does not reach the request.
            ABCDataForm dataForm = new ABCDataForm("UploadDocuments");
            if (fragment.selectedProductService != null) {
                String productId = fragment.selectedProductService.getProdId();

                // The comparison is against the literal text "null", not a Java null. Such a
                // product is identified by its PSR ID instead.
                if ("null".equalsIgnoreCase(productId)) {
                    productId = fragment.selectedProductService.getPsrId();
                } else {

                    String strProdId = "100553";

                    // For a written-order document on the nursing product, the ID is replaced only
                    // when the nursing question is answered No. In every other case, the IDs
                    // 100643 and 100644 are both sent as 100553. For example, a product with ID
                    // 100644 and a document that is not a written order is sent with ProductID
                    // 100553.
                    if (fragment.selectedDocumentType != null && fragment.selectedDocumentType.getCode().equalsIgnoreCase("WRITTEN-ORDER") &&
                            fragment.selectedProductService.getProdDesc().equalsIgnoreCase(fragment.nursingServiceLabel)) {
                        if (((RadioButton)fragment.nursingNo).isChecked()) {
                            productId = strProdId;
                        }
                    } else {
                        if (productId.equals("100643") || productId.equals("100644")) {
                            productId = strProdId;
                        }
                    }

                }
                dataForm.addDataParameters(new ABCDataParameter("ProductID", productId));

            }
            if (fragment.selectedIndividual != null) {
                String patientId = fragment.selectedIndividual.getId();
                dataForm.addDataParameters(new ABCDataParameter("PatientID", patientId));
            }

            if (fragment.selectedPrescriber != null) {
                String prescriberId = fragment.selectedPrescriber.getId();
                dataForm.addDataParameters(new ABCDataParameter("PrescriberID", prescriberId));
            }

            if (fragment.selectedDocumentType != null) {
                dataForm.addDataParameters(new ABCDataParameter("DocumentTypeID", fragment.selectedDocumentType.getCode()));
            }

            // While the description field is visible, its text is sent as OtherProductDescription
            // even when that text is null. When the field is hidden and the nursing product is
            // chosen with No checked, the nursing label itself is sent as the description.
            if(fragment.descriptionLayout.getVisibility() == View.VISIBLE){
                String otherProductDescription = (fragment.descriptionEdit.getText() == null ? null : fragment.descriptionEdit.getText().toString());
                dataForm.addDataParameters(new ABCDataParameter("OtherProductDescription", otherProductDescription));
            }else{
                if(fragment.selectedProductService != null && fragment.selectedProductService.getProdDesc().equalsIgnoreCase(fragment.nursingServiceLabel) &&
                        ((RadioButton)fragment.nursingNo).isChecked()){
                    dataForm.addDataParameters(new ABCDataParameter("OtherProductDescription", fragment.nursingServiceLabel));
                }
            }

            // Each optional field below is sent only while its layout is visible, so values left
            // in hidden fields are ignored. A null text is skipped.
            if (fragment.statementNumberLayout.getVisibility() == View.VISIBLE) {
                String claimNumber = (fragment.statementNumberEdit.getText() == null ? null : fragment.statementNumberEdit.getText().toString());
                if(claimNumber != null){
                    dataForm.addDataParameters(new ABCDataParameter("ClaimNumber", claimNumber));
                }
            }

            if (fragment.fileNumberLayout.getVisibility() == View.VISIBLE) {
                String fileNumber = (fragment.fileNumberEdit.getText() == null ? null : fragment.fileNumberEdit.getText().toString());
                if(fileNumber != null){
                    dataForm.addDataParameters(new ABCDataParameter("FileNumber", fileNumber));
                }
            }

            if (fragment.referenceNumberLayout.getVisibility() == View.VISIBLE) {
                String prescriberReferenceNumber = (fragment.referenceNumberEdit.getText() == null ? null : fragment.referenceNumberEdit.getText().toString());
                if(prescriberReferenceNumber != null){
                    dataForm.addDataParameters(new ABCDataParameter("ReferenceNumber", prescriberReferenceNumber));
                }
            }

            if (fragment.serviceDateLayout.getVisibility() == View.VISIBLE) {
                String issueDate = (fragment.serviceDateEdit.getText() == null ? null : fragment.serviceDateEdit.getText().toString());
                if(issueDate != null){
                    dataForm.addDataParameters(new ABCDataParameter("IssueDate", issueDate));
                }
            }

            // AppTypeCode is added to every regular upload and never on the SC path.
            dataForm.addDataParameters(new ABCDataParameter("AppTypeCode", "ANDROID"));

            ArrayList<MobileFileObject> files = (ArrayList) fragment.uploadedReceipts;
            ProfileDataManager dataManager = ProfileDataManager.getInstance();
            dataManager.documentUploadCallback = DialogUtils.createHandler(fragment.getActivity(), new MultiActionCallback(fragment, 16));
            // the request is sent on construction
            new DocumentUploadRequest(dataForm.getDataParameter("ProductID"), dataForm.getDataParameter("PatientID"),
                    dataForm.getDataParameter("PrescriberID"), dataForm.getDataParameter("DocumentTypeID"),
                    dataForm.getDataParameter("OtherProductDescription"), dataForm.getDataParameter("IssueDate"),
                    dataForm.getDataParameter("ClaimNumber"), dataForm.getDataParameter("FileNumber"),
                    dataForm.getDataParameter("ReferenceNumber"), files, dataManager.documentUploadListener);
        }
    }
}
