/*
 * Pulls the upload confirmation texts out of a form by scanning every sub-form. The UPLOAD_RESULT
 * sub-form supplies the thank-you header, and the UPLOAD_DOCUMENT_SUMMARY sub-form supplies the
 * summary title and its labelled values. Each field starts as an empty string, so a missing
 * sub-form or parameter leaves "" rather than null.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class DocumentUploadScModel {
    private String thankYouHeader = "";
    private String documentSummaryTitle = "";
    private String documentType = "";
    private String attendingPhysicianStmt = "";
    private String uploadClaimNumberTitle = "";
    private String uploadClaimNumberValue = "";
    private String whatHappensNow = "";
    private String uploadReviewText = "";

    public DocumentUploadScModel(ABCDataForm docUploadScForm) {
        // Sub-form and parameter ids are compared ignoring case. If several sub-forms or
        // parameters share an id, the last one in iteration order wins.
        for (ABCDataSubForm subForm : docUploadScForm.getDataSubForms()) {
            if (subForm.getDataSubFormID().equalsIgnoreCase("UPLOAD_RESULT")) {
                for (ABCDataParameter param : subForm.getDataParameters()) {
                    if (param.getId().equalsIgnoreCase("UPLOAD_RESULT_TEXT")) {
                        thankYouHeader = param.getValue();
                    }
                }
            }
            // These are separate ifs rather than else-if, but a sub-form id can equal only one of
            // the two names, so at most one block runs per sub-form.
            if (subForm.getDataSubFormID().equalsIgnoreCase("UPLOAD_DOCUMENT_SUMMARY")) {
                documentSummaryTitle = subForm.getDataSubFormTitle();
                for (ABCDataParameter param : subForm.getDataParameters()) {
                    if (param.getId().equalsIgnoreCase("UPLOAD_DOCUMENT_TYPE")) {
                        documentType = param.getValue();
                    }
                    if (param.getId().equalsIgnoreCase("UPLOAD_DOCUMENT_TYPE_VAL")) {
                        // The value of UPLOAD_DOCUMENT_TYPE_VAL goes into attendingPhysicianStmt,
                        // paired with the UPLOAD_DOCUMENT_TYPE label stored in documentType.
                        attendingPhysicianStmt = param.getValue();
                    }
                    if (param.getId().equalsIgnoreCase("UPLOAD_CLAIM_NUMBER")) {
                        uploadClaimNumberTitle = param.getValue();
                    }
                    if (param.getId().equalsIgnoreCase("CLAIM_NUMBER_VAL")) {
                        uploadClaimNumberValue = param.getValue();
                    }
                    if (param.getId().equalsIgnoreCase("UPLOAD_WHAT_HAPPENS_NOW")) {
                        whatHappensNow = param.getValue();
                    }
                    if (param.getId().equalsIgnoreCase("UPLOAD_REVIEW_TEXT")) {
                        uploadReviewText = param.getValue();
                    }
                }
            }
        }
    }

    public String getAttendingPhysicianStmt() {
        return attendingPhysicianStmt;
    }

    public String getDocumentSummaryTitle() {
        return documentSummaryTitle;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getThankYouHeader() {
        return thankYouHeader;
    }

    public String getUploadClaimNumberTitle() {
        return uploadClaimNumberTitle;
    }

    public String getUploadClaimNumberValue() {
        return uploadClaimNumberValue;
    }

    public String getUploadReviewText() {
        return uploadReviewText;
    }

    public String getWhatHappensNow() {
        return whatHappensNow;
    }
}
