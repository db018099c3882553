/*
 * Gathers the text and options for a document-upload page from one form. The DocumentType sub-form
 * supplies a warning text and the list of document types. Optional audit-claim and
 * salary-continuance sections inside that sub-form add tooltips and claim details, and an optional
 * ReceiptSurvey sub-form supplies a title and question texts. The constructor reads everything
 * once, in that order, inside one try block, so a failure at any step leaves that step and every
 * later one unset. The getters return the stored values, and the receipt setters let callers
 * replace survey texts afterwards.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class DocumentTypeModel {
    /**
     * Filled only from the DocumentTypes section and stays empty if that section or its data
     * object is missing; getDocTypes returns this same list.
     */
    private List<DocumentTypeDropDownItemModel> docTypes = new ArrayList<>();

    private static final String DOCUMENT_TYPE = "DocumentType";
    private static final String DOCUMENT_TYPES = "DocumentTypes";
    private static final String SUB_HEADER_TEXT = "SUB_HEADER_TEXT";
    private String docTypeWarningText;
    private String pageTitle;
    private static final String AUDIT_CLAIM_SUBFORM = "AuditClaimSubForm";
    private String referenceNumToolTip;
    private String fileNumToolTip;
    private String claimAuditInfoText;
    private String auditAlertTitle;
    private String auditAlertText;
    /**
     * Set true when the audit section is present, regardless of whether its parameters have
     * values.
     */
    private boolean isAuditClaimInfoAvailable = false;
    private static final String RECEIPT_SURVEY = "ReceiptSurvey";
    private String receiptSurveyTitle;
    private String receiptQuestion1;
    private String receiptQuestion2;
    private String receiptQuestion3;
    private String receiptNo1;
    private String receiptNo2;
    private String receiptNo3;
    private String receiptNo4;

    private static final String SALARY_CONTINUANCE_SUBFORM = "SalaryContinuanceSubForm";
    /**
     * Starts as an empty string, unlike the other salary-continuance fields, which stay null when
     * that section is absent.
     */
    private String scNoticeTitle = "";
    private String scNotice;
    private String scClaimSummary;
    private String scClaimNumTitle;
    private String scClaimNumber;
    private String scClaimStatusTitle;
    private String scClaimStatus;
    private String scStatusDateTitle;
    private String scStatusDate;


    public DocumentTypeModel(ABCDataForm form) {
        super();
        try {
            // The title is read first, so it is kept even when later lookups fail.
            pageTitle = form.getDataFormTitle();
            ABCDataSubForm docTypeSubForm = form.getDataSubForm(DOCUMENT_TYPE);

            // The "Text" section is read without a null check. If the sub-form or section is
            // missing, the exception jumps to the catch, and no document types, audit,
            // salary-continuance or survey values are loaded.
            ABCDataSection subForTextSection = docTypeSubForm.getDataSection("Text");
            docTypeWarningText = subForTextSection.getDataParameter(SUB_HEADER_TEXT);

            ABCDataSection docTypeSection = docTypeSubForm.getDataSection(DOCUMENT_TYPES);
            if (docTypeSection != null && docTypeSection.getDataObject() != null) {
                List<DocumentTypeDropDownItemModel> typeList = docTypeSection.getDataObjectList(DocumentTypeDropDownItemModel.class);
                if (typeList != null) {
                    docTypes.addAll(typeList);
                }
            }

            // Looked up as a section of the DocumentType sub-form, not as a sub-form of the form.
            ABCDataSection docAuditSubForm = docTypeSubForm.getDataSection(AUDIT_CLAIM_SUBFORM);
            if (docAuditSubForm != null) {
                isAuditClaimInfoAvailable = true;
                referenceNumToolTip = docAuditSubForm.getDataParameter("ReferenceNumToolTip");
                fileNumToolTip = docAuditSubForm.getDataParameter("FileNumToolTip");
                claimAuditInfoText = docAuditSubForm.getDataParameter("ClaimAuditInfoText");
                auditAlertTitle = docAuditSubForm.getDataParameter("AuditAlertTitle");
                auditAlertText = docAuditSubForm.getDataParameter("AuditAlertText");
            }
            // Also a section of the DocumentType sub-form. When it is absent, scNoticeTitle keeps
            // "" and the other sc fields stay null.
            ABCDataSection scDocForm = docTypeSubForm.getDataSection(SALARY_CONTINUANCE_SUBFORM);
            if (scDocForm != null) {
                scNoticeTitle = scDocForm.getDataParameter("NOTICE_TITLE");
                scNotice = scDocForm.getDataParameter("NOTICE_TEXT");
                scClaimSummary = scDocForm.getDataParameter("CLAIM_SUMMARY");
                scClaimNumTitle = scDocForm.getDataParameter("CLAIM_NUMBER");
                scClaimNumber = scDocForm.getDataParameter("CLAIM_NUMBER_VAL");
                scClaimStatusTitle = scDocForm.getDataParameter("CLAIM_STATUS");
                scClaimStatus = scDocForm.getDataParameter("CLAIM_STATUS_VAL");
                scStatusDateTitle = scDocForm.getDataParameter("STATUS_DATE");
                scStatusDate = scDocForm.getDataParameter("STATUS_DATE_VAL");

            }
            // The receipt survey is a sub-form of the form itself and is read last.
            ABCDataSubForm receiptSurveyForm = form.getDataSubForm(RECEIPT_SURVEY);
            if (receiptSurveyForm != null) {
                setReceiptSurveyTitle(receiptSurveyForm.getDataSubFormTitle());

                List<ABCDataParameter> receiptSurveyParams = receiptSurveyForm.getDataParameters();
                if (receiptSurveyParams != null) {
                    // Matches each parameter id ignoring case against seven fixed ids and ignores
                    // ids not listed. If an id repeats, the later value overwrites the earlier
                    // one. Example: parameters RECEIPT_Q1 then receipt_q1 leave receiptQuestion1
                    // holding the second value.
                    for (ABCDataParameter param : receiptSurveyParams) {
                        if (param.getId().equalsIgnoreCase("RECEIPT_Q1")) {
                            setReceiptQuestion1(param.getValue());
                        } else if (param.getId().equalsIgnoreCase("RECEIPT_Q2")) {
                            setReceiptQuestion2(param.getValue());
                        } else if (param.getId().equalsIgnoreCase("RECEIPT_Q3")) {
                            setReceiptQuestion3(param.getValue());
                        } else if (param.getId().equalsIgnoreCase("RECEIPT_No1")) {
                            setReceiptNo1(param.getValue());
                        } else if (param.getId().equalsIgnoreCase("RECEIPT_No2")) {
                            setReceiptNo2(param.getValue());
                        } else if (param.getId().equalsIgnoreCase("RECEIPT_No3")) {
                            setReceiptNo3(param.getValue());
                        } else if (param.getId().equalsIgnoreCase("RECEIPT_No4")) {
                            setReceiptNo4(param.getValue());
                        }
                    }
                }
            }
        } catch (Exception x) {
            // can happen
            x.printStackTrace();
        }
    }

    public String getAuditAlertText() {
        return auditAlertText;
    }

    public String getAuditAlertTitle() {
        return auditAlertTitle;
    }

    public String getClaimAuditInfoText() {
        return claimAuditInfoText;
    }

    public String getDocTypeWarningText() {
        return docTypeWarningText;
    }

    public List<DocumentTypeDropDownItemModel> getDocTypes() {
        return docTypes;
    }

    public String getFileNumToolTip() {
        return fileNumToolTip;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getReceiptNo1() {
        return receiptNo1;
    }

    public String getReceiptNo2() {
        return receiptNo2;
    }

    public String getReceiptNo3() {
        return receiptNo3;
    }

    public String getReceiptNo4() {
        return receiptNo4;
    }

    public String getReceiptQuestion1() {
        return receiptQuestion1;
    }

    public String getReceiptQuestion2() {
        return receiptQuestion2;
    }

    public String getReceiptQuestion3() {
        return receiptQuestion3;
    }

    public String getReceiptSurveyTitle() {
        return receiptSurveyTitle;
    }

    public String getReferenceNumToolTip() {
        return referenceNumToolTip;
    }

    /**
     * True only when the audit section existed; otherwise the audit tooltip and alert getters
     * return null.
     */
    public boolean isAuditClaimInfoAvailable() {
        return isAuditClaimInfoAvailable;
    }

    public String getScClaimNumTitle() {
        return scClaimNumTitle;
    }

    public String getScClaimNumber() {
        return scClaimNumber;
    }

    public String getScClaimStatus() {
        return scClaimStatus;
    }

    public String getScClaimStatusTitle() {
        return scClaimStatusTitle;
    }

    public String getScClaimSummary() {
        return scClaimSummary;
    }

    public String getScNotice() {
        return scNotice;
    }

    public String getScNoticeTitle() {
        return scNoticeTitle;
    }

    public String getScStatusDate() {
        return scStatusDate;
    }

    public String getScStatusDateTitle() {
        return scStatusDateTitle;
    }

    /**
     * The constructor uses these public setters while reading the survey, and callers can also
     * override the values later.
     */
    public void setReceiptNo1(String receiptNo1) {
        this.receiptNo1 = receiptNo1;
    }

    public void setReceiptNo2(String receiptNo2) {
        this.receiptNo2 = receiptNo2;
    }

    public void setReceiptNo3(String receiptNo3) {
        this.receiptNo3 = receiptNo3;
    }

    public void setReceiptNo4(String receiptNo4) {
        this.receiptNo4 = receiptNo4;
    }

    public void setReceiptQuestion1(String receiptQuestion1) {
        this.receiptQuestion1 = receiptQuestion1;
    }

    public void setReceiptQuestion2(String receiptQuestion2) {
        this.receiptQuestion2 = receiptQuestion2;
    }

    public void setReceiptQuestion3(String receiptQuestion3) {
        this.receiptQuestion3 = receiptQuestion3;
    }

    public void setReceiptSurveyTitle(String receiptSurveyTitle) {
        this.receiptSurveyTitle = receiptSurveyTitle;
    }
}
