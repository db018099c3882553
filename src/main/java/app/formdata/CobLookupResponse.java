/*
 * Parses the lookup form into final fields at construction. defaultCoordinatesBenefits is true
 * only for a COB_DEFAULT value of Y in either case; any other value, or no value at all, leaves it
 * false.
 */
package app.formdata;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Coordination of benefits lookup for a claim type and patient: the question texts, the default
 * answer and the other plan's dates when the member already has one on file.
 */
public final class CobLookupResponse {
    public final String headerText;
    public final String descriptionText;
    public final String warningText;
    public final boolean defaultCoordinatesBenefits;
    public final boolean hasStoredDates;
    public final String storedStartDate;
    public final String storedEndDate;

    public CobLookupResponse(ABCDataForm abcForm) {
        headerText = abcForm.getDataParameter("HEADER_TEXT");
        descriptionText = abcForm.getDataParameter("DESCRIPTION_TEXT");
        warningText = abcForm.getDataParameter("WARNING_TEXT");
        defaultCoordinatesBenefits = "Y".equalsIgnoreCase(abcForm.getDataParameter("COB_DEFAULT"));
        storedStartDate = abcForm.getDataParameter("COB_START_DATE");
        storedEndDate = abcForm.getDataParameter("COB_END_DATE");
        // Stored dates count as present whenever a start date came back, even if no end date did.
        hasStoredDates = storedStartDate != null;
    }
}
