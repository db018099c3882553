/*
 * Holds one medication entry as a plain bean: an integer id, the drug name, start and end dates
 * kept as strings, a reason, a yearly refill count and a flag for whether the drug is still being
 * taken. Each getter returns exactly what its setter last stored, with no checks or conversion.
 */
package ca.belletro.ab.profile.models.ipDependents;

public class MedicationDetail {
    private int detailId;
    private String drugName;
    private String startDate;
    private String endDate;
    private String reason;
    /**
     * Boxed Long, so it stays null until set, unlike the primitive fields, which start at 0 and
     * false.
     */
    private Long refillsPerYear;
    private boolean currentlyTaking;

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(final int detailIdIn) {
        detailId = detailIdIn;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(final String drugNameIn) {
        drugName = drugNameIn;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(final String endDateIn) {
        endDate = endDateIn;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(final String reasonIn) {
        reason = reasonIn;
    }

    public Long getRefillsPerYear() {
        return refillsPerYear;
    }

    public void setRefillsPerYear(final Long refillsPerYearIn) {
        refillsPerYear = refillsPerYearIn;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(final String startDateIn) {
        startDate = startDateIn;
    }

    public boolean isCurrentlyTaking() {
        return currentlyTaking;
    }

    public void setCurrentlyTaking(final boolean currentlyTakingIn) {
        currentlyTaking = currentlyTakingIn;
    }
}
