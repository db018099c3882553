/*
 * Builds a snapshot of a claim-submission form from an ABCDataForm. The constructor reads named
 * string parameters, one named sub-form and the form's LookUp data objects, and copies them into
 * public fields for display code. Lookups are gathered only on the rejection-note and
 * direct-deposit paths. Header texts come from the sub-form only when direct deposit is on. Flags
 * parse with Boolean.valueOf, so an absent parameter leaves its field at the default of false or
 * null.
 */
package app.formdata;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public final class SubmitClaimForm {
    public final String formTitle;
    /**
     * Appended to rather than replaced, so when a form has both a rejection note and direct
     * deposit, each branch adds the form's LookUp list again.
     */
    public final ArrayList<LookUp> lookUps = new ArrayList<>();
    public String rejectionNote;
    public boolean hasDirectDeposit = false;
    public String noDirectDepositText;
    public String permAuditText1, permAuditText2, permAuditText3;
    public String headerText, headerItalicText;

    public boolean hasDiscretionaryClaims;

    public boolean isAudited, isPermBlocked;

    public SubmitClaimForm(ABCDataForm abcForm) {
        formTitle = abcForm.getDataFormTitle();

        // Any non-null note, including the empty string, enables this branch; only a missing
        // parameter skips it.
        String submitForRejectionNote = abcForm.getDataParameter("submitForRejectionNote");
        if (submitForRejectionNote != null) {
            rejectionNote = submitForRejectionNote;
            if (abcForm.getDataObject() != null) {
                List<LookUp> lookUpList = abcForm.getDataObjectList(LookUp.class);
                if (lookUpList != null)
                    lookUps.addAll(lookUpList);
            }
        }

        // The match ignores case, so "Y" and "y" both turn direct deposit on; null or any other
        // value takes the else branch.
        if ("Y".equalsIgnoreCase(abcForm.getDataParameter("HAS_DIRECT_DEPOSIT"))) {
            hasDirectDeposit = true;
            ABCDataSubForm abcSubForm = abcForm.getDataSubForm("submitClaimsSubForm");
            if (abcSubForm != null) {
                List<ABCDataParameter> subFormParams = abcSubForm.getDataParameters();
                if (subFormParams != null) {
                    for (ABCDataParameter parameter : subFormParams) {
                        String id = parameter.getId();
                        String value = parameter.getValue();
                        // Parameters with other ids are ignored; if an id repeats, the later value
                        // overwrites the earlier one.
                        switch (id) {
                            case "HEADER_TEXT":
                                headerText = value;
                                break;
                            case "HEADER_TEXT_ITALIC":
                                headerItalicText = value;
                                break;
                        }
                    }
                }
            }
            if (abcForm.getDataObject() != null) {
                List<LookUp> lookUpList = abcForm.getDataObjectList(LookUp.class);
                if (lookUpList != null)
                    lookUps.addAll(lookUpList);
            }
        } else {
            hasDirectDeposit = false;
            noDirectDepositText = abcForm.getDataParameter("NO_DIRECT_DEPOSIT_TEXT");
        }

        String hasDiscretionaryClaimsCheck = abcForm.getDataParameter("HAS_DISCRETIONARY_CLAIMS");
        // Boolean.valueOf yields true only for "true" in any case, so "TRUE" gives true while "Y"
        // or "yes" give false.
        if (hasDiscretionaryClaimsCheck != null)
            hasDiscretionaryClaims = Boolean.valueOf(hasDiscretionaryClaimsCheck);

        // parsed but not stored
        String mandatoryReceipts = abcForm.getDataParameter("MANDATORY_RECEIPTS");
        if (mandatoryReceipts != null)
            Boolean.valueOf(mandatoryReceipts);

        String isAuditedCheck = abcForm.getDataParameter("IS_AUDITED");
        if (isAuditedCheck != null)
            isAudited = Boolean.valueOf(isAuditedCheck);

        // parsed but not stored; a malformed count throws NumberFormatException
        String numOfAuditedDocsCheck = abcForm.getDataParameter("NO_OF_AUDITED_DOCS");
        if (numOfAuditedDocsCheck != null)
            Integer.valueOf(numOfAuditedDocsCheck);

        String isPermBlockedCheck = abcForm.getDataParameter("IS_PERM_BLOCKED");
        if (isPermBlockedCheck != null)
            isPermBlocked = Boolean.valueOf(isPermBlockedCheck);

        // Each perm-audit text stays null unless its parameter is present.
        String permAuditText1Check = abcForm.getDataParameter("PERM_AUDIT_TEXT_1");
        if (permAuditText1Check != null)
            permAuditText1 = permAuditText1Check;

        String permAuditText2Check = abcForm.getDataParameter("PERM_AUDIT_TEXT_2");
        if (permAuditText2Check != null)
            permAuditText2 = permAuditText2Check;

        String permAuditText3Check = abcForm.getDataParameter("PERM_AUDIT_TEXT_3");
        if (permAuditText3Check != null)
            permAuditText3 = permAuditText3Check;
    }
}
