/*
 * Holds the visit-duration lookup list and tooltip read from an ABCDataForm; with a null form or
 * no data object, the empty list and empty tooltip defaults stay in place.
 */
package app.formdata;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

public final class VisitDurationForm {
    public List<LookUp> lookUps = new ArrayList<>();
    public String visitDurationTooltip = "";

    public VisitDurationForm(ABCDataForm abcForm) {
        if (abcForm != null && abcForm.getDataObject() != null) {
            lookUps = abcForm.getDataObjectList(LookUp.class);
            visitDurationTooltip = abcForm.getDataParameter("VISIT_DURATION_TOOLTIP");
        }
    }
}
