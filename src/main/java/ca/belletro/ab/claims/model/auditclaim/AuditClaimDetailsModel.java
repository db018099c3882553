/*
 * Parses an AuditClaimDetails form into screen texts, blocking flags and a list of claims under
 * audit. The constructor checks the form ID, takes the form title, reads the DetailsSubForm
 * parameters, then calls parseClaimsListForAudit. That method reads the top-level parameters
 * through parseDataParameters and replaces itemList with the form's data objects as
 * ClaimDetailsAudit. Both parse methods are public and do not check the form ID themselves, so
 * calling them again on another form overwrites whatever keys that form carries. Getters return
 * what parsing or the setters left, with null for anything absent.
 */
package ca.belletro.ab.claims.model.auditclaim;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class AuditClaimDetailsModel {
    /**
     * Top-level parameter keys, read by parseDataParameters; all key comparisons ignore case.
     */
    private static final String AUDIT_CLAIM_DETAILS = "AuditClaimDetails";
    private static final String PERM_BLOCKED_TEXT = "permBlockedText";
    private static final String ECLAIMS_BLOCKED = "eclaimsBlocked";
    private static final String IS_PERM_BLOCKED = "isPermBlocked";

    /**
     * Keys inside DetailsSubForm: SUB_TEXT_1 fills subText, SUB_TEXT_2 fills subTextDateWarning,
     * FOOTER_1 and FOOTER_2 fill the receipt upload title and text, and FOOTER_3 fills
     * possibleFileTypesText.
     */
    private static final String DETAILS_SUB_FORM = "DetailsSubForm";
    private static final String SUB_TEXT = "SUB_TEXT_1";
    private static final String SUB_TEXT_END_DATE = "SUB_TEXT_2";
    private static final String CLAIM_LINK_TEXT = "claimsLinkText";
    private static final String FOOTER_TITLE = "FOOTER_1";
    private static final String FOOTER_TEXT = "FOOTER_2";
    private static final String POSSIBLE_FILE_TYPE = "FOOTER_3";
    private static final String PERM_BLOCKED_DATE = "PermBlockDate";
    private static final String HEADERTEXT1 = "headerText1";

    public static final String HEADER_SUB_TEXT1 = "SubText";

    private String auditClaimDetailsTitle;
    private String subFormDetailsTitle;
    private String subText;
    private String subTextDateWarning;
    private String claimsLinkText;
    private String receiptUplaodTitle;
    private String receiptUplaodText;
    private String possibleFileTypesText;
    private String eclaimsBlocked;
    private String permBlockedText;
    private String isPermBlocked;
    private String headerSubText;
    private String permBlockDate;

    public String getAuditClaimDetailsTitle() {
        return auditClaimDetailsTitle;
    }

    public String getClaimsLinkText() {
        return claimsLinkText;
    }

    public String getEclaimsBlocked() {
        return eclaimsBlocked;
    }

    public String getHeaderSubText() {
        return headerSubText;
    }

    public String getIsPermBlocked() {
        return isPermBlocked;
    }


    public String getPermBlockDate() {
        return permBlockDate;
    }

    public String getPermBlockedText() {
        return permBlockedText;
    }

    public String getPossibleFileTypesText() {
        return possibleFileTypesText;
    }

    public String getReceiptUplaodText() {
        return receiptUplaodText;
    }

    public String getReceiptUplaodTitle() {
        return receiptUplaodTitle;
    }

    public String getSubFormDetailsTitle() {
        return subFormDetailsTitle;
    }

    public String getSubText() {
        return subText;
    }

    public String getSubTextDateWarning() {
        return subTextDateWarning;
    }

    public void setAuditClaimDetailsTitle(String auditClaimDetailsTitle) {
        this.auditClaimDetailsTitle = auditClaimDetailsTitle;
    }


    public void setClaimsLinkText(String claimsLinkText) {
        this.claimsLinkText = claimsLinkText;
    }



    public void setIsPermBlocked(String isPermBlocked) {
        this.isPermBlocked = isPermBlocked;
    }



    public void setPermBlockDate(String permBlockDate) {
        this.permBlockDate = permBlockDate;
    }


    public void setPossibleFileTypesText(String possibleFileTypesText) {
        this.possibleFileTypesText = possibleFileTypesText;
    }

    public void setReceiptUplaodText(String receiptUplaodText) {
        this.receiptUplaodText = receiptUplaodText;
    }

    public void setReceiptUplaodTitle(String receiptUplaodTitle) {
        this.receiptUplaodTitle = receiptUplaodTitle;
    }


    public void setSubFormDetailsTitle(String subFormDetailsTitle) {
        this.subFormDetailsTitle = subFormDetailsTitle;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setSubTextDateWarning(String subTextDateWarning) {
        this.subTextDateWarning = subTextDateWarning;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this model.
     */
    public List<ClaimDetailsAudit> getItemList() {
        return itemList;
    }

    public void setItemList(List<ClaimDetailsAudit> itemList) {
        this.itemList = itemList;
    }


    /**
     * Starts empty, so getItemList returns an empty list, not null, until parsing or setItemList
     * replaces it.
     */
    private List<ClaimDetailsAudit> itemList = new ArrayList<>();

    public AuditClaimDetailsModel(ABCDataForm form) {
        // Any other or missing form ID skips all parsing, leaving every text field null and
        // itemList empty.
        if (form.getDataFormID() != null && AUDIT_CLAIM_DETAILS.equalsIgnoreCase(form.getDataFormID())) {
            // The screen title comes from the form title, not from a parameter.
            auditClaimDetailsTitle = form.getDataFormTitle();

            if (!form.getDataSubForms().isEmpty()) {
                for (ABCDataSubForm subForm : form.getDataSubForms()) {
                    // Only sub forms named DetailsSubForm are read; if several match, values from
                    // the later one overwrite the earlier.
                    if (DETAILS_SUB_FORM.equalsIgnoreCase(subForm.getDataSubFormID())) {
                        subFormDetailsTitle = subForm.getDataSubFormTitle();

                        for (ABCDataParameter param : subForm.getDataParameters()) {
                            String key = param.getId();
                            String value = param.getValue();
                            // Pairs with a null key or value are skipped, so they never clear a
                            // value already set.
                            if (key != null && value != null) {
                                if (SUB_TEXT.equalsIgnoreCase(key)) {
                                    subText = value;
                                }
                                if (SUB_TEXT_END_DATE.equalsIgnoreCase(key)) {
                                    subTextDateWarning = value;
                                }
                                if (CLAIM_LINK_TEXT.equalsIgnoreCase(key)) {
                                    claimsLinkText = value;
                                }
                                if (FOOTER_TITLE.equalsIgnoreCase(key)) {
                                    receiptUplaodTitle = value;
                                }
                                if (FOOTER_TEXT.equalsIgnoreCase(key)) {
                                    receiptUplaodText = value;
                                }
                                if (POSSIBLE_FILE_TYPE.equalsIgnoreCase(key)) {
                                    possibleFileTypesText = value;
                                }
                            }
                        }
                    }
                }
            }
            // Runs after the sub form loop, so a top-level claimsLinkText replaces the sub form's:
            // sub form 'A' then top-level 'B' leaves claimsLinkText as 'B'.
            parseClaimsListForAudit(form);
        }
    }

    /**
     * Reads the top-level parameters first, then the claim list.
     */
    public void parseClaimsListForAudit(ABCDataForm form) {
        parseDataParameters(form);

        // itemList is replaced with whatever getDataObjectList returns for ClaimDetailsAudit; with
        // no data object the previous list stays.
        if (form.getDataObject() != null) {
                itemList = form.getDataObjectList(ClaimDetailsAudit.class);
        }
    }


    /**
     * Each if is independent and the keys are distinct, so a parameter sets at most one field, and
     * a repeated key keeps its last value.
     */
    public void parseDataParameters(ABCDataForm form) {
        for (ABCDataParameter param : form.getDataParameters()) {
            String key = param.getId();
            String value = param.getValue();
            if (key != null && value != null) {
                if (key.equalsIgnoreCase(PERM_BLOCKED_DATE)) {
                    permBlockDate = value;
                }
                if (key.equalsIgnoreCase(IS_PERM_BLOCKED)) {
                    isPermBlocked = value;
                }
                if (key.equalsIgnoreCase(CLAIM_LINK_TEXT)) {
                    claimsLinkText = value;
                }
                if (key.equalsIgnoreCase(HEADERTEXT1)) {
                    headerSubText = value;
                }
                if (key.equalsIgnoreCase(PERM_BLOCKED_TEXT)) {
                    permBlockedText = value;
                }
                // Blocking values such as eclaimsBlocked and isPermBlocked stay as raw strings;
                // nothing here turns them into booleans.
                if (key.equalsIgnoreCase(ECLAIMS_BLOCKED)) {
                    eclaimsBlocked = value;
                }
            }
        }
    }

}
