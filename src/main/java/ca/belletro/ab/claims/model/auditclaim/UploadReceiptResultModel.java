/*
 * Parses an UploadAuditReceipts response form into the texts and switches of a receipt upload
 * result. The constructor checks the form ID, takes the form title as screenTitle, then lets
 * parseDataParameters copy each known key into its field. Every value is kept as the raw string
 * from the form, including the two button switches, and anything absent stays null.
 */
package ca.belletro.ab.claims.model.auditclaim;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class UploadReceiptResultModel {
    private static final String UPLOAD_AUDIT_RECEIPTS = "UploadAuditReceipts";
    private static final String SUB_HEADER_TEXT = "SubHeaderText";
    /**
     * The numbers cross over: DocumentSubmittedText2 fills documentSubmittedText, while
     * DocumentSubmittedText1 fills documentSubmittedStatusText.
     */
    private static final String DOCUMENT_SUBMITTED_TEXT = "DocumentSubmittedText2";
    private static final String DOCUMENT_SUBMITTED_STATUS_TEXT = "DocumentSubmittedText1";
    private static final String REVIEW_OTHER_CLAIM_TEXT = "ReviewOtherClaimText";
    private static final String REVIEW_OTHER_CLAIM_LINK = "ReviewOtherClaimLink";
    private static final String OTHER_CLAIMS_TO_REVIEW = "OtherClaimToReview";
    /**
     * Button switches arrive as text; this class never parses them, so callers decide how to read
     * values such as true or false.
     */
    private static final String SHOW_SUBMIT_CLAIM_BUTTON = "ShowSubmitClaimButton";
    private static final String SHOW_CLAIM_HISTORY_BUTTON = "ShowClaimHistoryButton";

    /**
     * FooterText2 is the only footer key read here; other footer keys in the form are ignored.
     */
    private static final String DOCUMENT_SUBMITTED_FOOTER_TEXT2 = "FooterText2";
    private static final String DOCUMENT_SUBMITTED_PERM_TEXT = "DocumentSubmittedPermText";
    private static final String DOCUMENT_SUBMITTED_PERM_TEXT2 = "DocumentSubmittedPermText2";

    private String screenTitle;
    private String subHeaderText;
    private String documentSubmittedText;
    private String documentSubmittedStatusText;
    private String reviewOtherClaimText;
    private String reviewOtherClaimLink;
    private String otherClaimToReview;
    private String showSubmitClaimButton;
    private String showClaimHistoryButton;
    private String footerText2;

    private String documentSubmittedPermText;
    private String documentSubmittedPermText2;


    public String getDocumentSubmittedPermText() {
        return documentSubmittedPermText;
    }

    public String getDocumentSubmittedPermText2() {
        return documentSubmittedPermText2;
    }

    public String getDocumentSubmittedText() {
        return documentSubmittedText;
    }

    public String getDocumentSubmittedStatusText() {
        return documentSubmittedStatusText;
    }

    public String getFooterText2() {
        return footerText2;
    }

    public String getOtherClaimToReview() {
        return otherClaimToReview;
    }

    public String getReviewOtherClaimLink() {
        return reviewOtherClaimLink;
    }

    public String getReviewOtherClaimText() {
        return reviewOtherClaimText;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getShowClaimHistoryButton() {
        return showClaimHistoryButton;
    }

    public String getShowSubmitClaimButton() {
        return showSubmitClaimButton;
    }

    public String getSubHeaderText() {
        return subHeaderText;
    }

    /**
     * A form with any other or missing ID is skipped entirely, so every getter returns null.
     */
    public UploadReceiptResultModel(ABCDataForm dataForm) {
        if (dataForm.getDataFormID() != null && UPLOAD_AUDIT_RECEIPTS.equalsIgnoreCase(dataForm.getDataFormID())) {
            // screenTitle comes from the form title, not from the parameters, and is set before
            // parsing.
            screenTitle = dataForm.getDataFormTitle();
            parseDataParameters(dataForm);
        }
    }

    private void parseDataParameters(ABCDataForm form) {
        List<ABCDataParameter> dataParameters = form.getDataParameters();
        // A null parameter list is tolerated and leaves all parameter-based fields null.
        if (dataParameters != null) {
            for (ABCDataParameter param : dataParameters) {
                String key = param.getId();
                String value = param.getValue();
                // Null keys or values are skipped, so they never overwrite a value already read.
                if (key != null && value != null) {
                    // Keys match ignoring case and each if is independent; the keys are distinct,
                    // so each parameter fills at most one field, and a repeated key keeps its last
                    // value. Example: SubHeaderText 'A' followed by subheadertext 'B' leaves
                    // subHeaderText as 'B'.
                    if (SUB_HEADER_TEXT.equalsIgnoreCase(key)) {
                        subHeaderText = value;
                    }
                    if (DOCUMENT_SUBMITTED_TEXT.equalsIgnoreCase(key)) {
                        documentSubmittedText = value;
                    }
                    if (DOCUMENT_SUBMITTED_STATUS_TEXT.equalsIgnoreCase(key)) {
                        documentSubmittedStatusText = value;
                    }
                    if (REVIEW_OTHER_CLAIM_TEXT.equalsIgnoreCase(key)) {
                        reviewOtherClaimText = value;
                    }
                    if (REVIEW_OTHER_CLAIM_LINK.equalsIgnoreCase(key)) {
                        reviewOtherClaimLink = value;
                    }
                    if (OTHER_CLAIMS_TO_REVIEW.equalsIgnoreCase(key)) {
                        otherClaimToReview = value;
                    }
                    if (SHOW_SUBMIT_CLAIM_BUTTON.equalsIgnoreCase(key)) {
                        showSubmitClaimButton = value;
                    }
                    if (SHOW_CLAIM_HISTORY_BUTTON.equalsIgnoreCase(key)) {
                        showClaimHistoryButton = value;
                    }
                    // DocumentSubmittedPermText and DocumentSubmittedPermText2 are compared whole,
                    // so the shorter key never matches the longer one.
                    if (DOCUMENT_SUBMITTED_PERM_TEXT.equalsIgnoreCase(key)) {
                        documentSubmittedPermText = value;
                    }
                    if (DOCUMENT_SUBMITTED_PERM_TEXT2.equalsIgnoreCase(key)) {
                        documentSubmittedPermText2 = value;
                    }

                    if (DOCUMENT_SUBMITTED_FOOTER_TEXT2.equalsIgnoreCase(key)) {
                        footerText2 = value;
                    }
                }
            }
        }
    }
}
