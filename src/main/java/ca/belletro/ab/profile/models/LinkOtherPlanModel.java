/*
 * Reads the linking status and the has-unlinked-plan flag out of a server data form's parameters,
 * keeping both as raw strings.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class LinkOtherPlanModel {
    private String hasUnlinkedPlan;
    private String linkingStatus;

    /**
     * Ids match without regard to case, and a parameter with a null id or value is skipped; a
     * repeated id lets the last value win, and a field whose id never appears stays null.
     */
    public LinkOtherPlanModel(ABCDataForm dataForm) {
        for (ABCDataParameter dataParameter : dataForm.getDataParameters()) {
            String id = dataParameter.getId();
            String value = dataParameter.getValue();
            if (id != null && value != null) {
                if (id.equalsIgnoreCase("LINKING_STATUS")) {
                    this.linkingStatus = value;
                } else if (id.equalsIgnoreCase("HAS_UNLINKED_PLAN")) {
                    this.hasUnlinkedPlan = value;
                }
            }
        }
    }

    public String getHasUnlinkedPlan() {
        return this.hasUnlinkedPlan;
    }

    public String getLinkingStatus() {
        return this.linkingStatus;
    }
}
