/*
 * Holds one benefit group read from a JSON menu entry and a list of data parameters, keeping six
 * strings for display and comparison. Equality depends only on the external id and group number,
 * matched ignoring case, and the grace-period check reads the role type.
 */
package app.menu;

import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCJSONObject;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public final class BenefitGroup implements Serializable, RadioButtonTitleInterface {
    public final String externalId;
    /**
     * Filled from the "secBusRoleType" key; isInGracePeriod searches this value.
     */
    public final String roleType;
    /**
     * Filled from "serviceAgreementHolderName" and shown after the id in the radio-button label.
     */
    public final String holderName;
    public final String groupName;
    public final String groupNumber;
    /**
     * Filled from the "blocked" key, not from "blockedCode".
     */
    public final String blockedCode;

    /**
     * Several parsed values are local and discarded; only the six fields are kept. A null list
     * skips the parameter scan without error.
     */
    public BenefitGroup(JSONObject jsonMenuItem, List<ABCDataParameter> list) {
        externalId = ABCJSONObject.optString(jsonMenuItem, "externalId");
        groupNumber = ABCJSONObject.optString(jsonMenuItem, "groupNumber");
        groupName = ABCJSONObject.optString(jsonMenuItem, "groupName");
        String section = ABCJSONObject.optString(jsonMenuItem, "section");
        blockedCode = ABCJSONObject.optString(jsonMenuItem, "blocked");
        String coverageNumber = ABCJSONObject.optString(jsonMenuItem, "coverageNumber");
        String tag = ABCJSONObject.optString(jsonMenuItem, "tag");
        roleType = ABCJSONObject.optString(jsonMenuItem, "secBusRoleType");
        String abcUID = ABCJSONObject.optString(jsonMenuItem, "abcUID");
        String effectiveDate = ABCJSONObject.optString(jsonMenuItem, "effectiveDate");
        String terminationDate = ABCJSONObject.optString(jsonMenuItem, "terminationDate");
        holderName = ABCJSONObject.optString(jsonMenuItem, "serviceAgreementHolderName");
        String directDepositSetupReminder = ABCJSONObject.optString(jsonMenuItem, "directDepositSetupReminder");
        jsonMenuItem.optBoolean("hasOutstandingDiscretionaryClaims");
        if (list == null) {
            return;
        }
        // Each element's id must be non-null, because equalsIgnoreCase is called on it.
        for (ABCDataParameter abcDataParameter : list) {
            if (abcDataParameter.getId().equalsIgnoreCase("HAS_UNLINKED_PLAN")) {
                abcDataParameter.getValue();
            }
        }
    }

    public final boolean isInGracePeriod() {
        String str = roleType;
        // The test is a substring match ignoring case: "inGracePeriod" upper-cases to
        // "INGRACEPERIOD" and returns true. A null role type returns false.
        return str != null && str.toUpperCase().contains("GRACE");
    }

    @Override
    public final boolean equals(Object obj) {
        // A non-null argument of another type fails this cast with ClassCastException, and null
        // returns false. Both ids on the argument must be non-null, so two groups with null
        // external ids are not equal.
        BenefitGroup benefitGroup = (BenefitGroup) obj;
        if (benefitGroup != null) {
            String str = benefitGroup.externalId;
            if (str != null && str.equalsIgnoreCase(externalId)) {
                String str2 = benefitGroup.groupNumber;
                if (str2 != null && str2.equalsIgnoreCase(groupNumber)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Null fields print as "null". For example, group "G1", id "E9" and name "Plan" give "G1
        // E9 Plan".
        return groupNumber + " " + externalId + " " + groupName;
    }

    @Override
    public final String getRadioButtonLabel() {
        // Builds bold markup: id "42" and holder "Holder" give "<b>ID-42</b>  Holder", with two
        // spaces before the holder name.
        return "<b>ID-" + externalId + "</b>  " + holderName;
    }
}
