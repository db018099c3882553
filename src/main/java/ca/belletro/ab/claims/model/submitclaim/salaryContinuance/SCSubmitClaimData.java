/*
 * Holds the data of a claim being submitted: its type, the cause and details of the disability,
 * the medical practitioner, additional information, consent and status flags, audit names and
 * times, and the supporting documents. Getters and setters cover the type, cause, details,
 * practitioner, additional information and documents. createdBy has only a getter and
 * personalInformationUpdated only a setter. Consent, newClaim, pageStep and the date-time fields
 * have no accessor here.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.util.Map;

public class SCSubmitClaimData {
    private AdditionalInfo additionalInfo;
    private CauseOfDisability causeOfDisability;
    private boolean claimConsent;
    private String claimType;

    private String createdBy;
    private String createdDateTime;

    private DisabilityDetail disabilityDetail;
    private String lastModifiedBy;
    private String lastModifiedDateTime;

    private MedicalPractitioner medicalPractitioner;
    private boolean newClaim;
    private boolean personalInformationUpdated;
    /**
     * The setter stores the map reference it is given and the getter returns that same reference,
     * so changes made through either one are visible to every holder of the map.
     */
    private Map<String, SupportingDoc> supportingDocs;
    private int pageStep = 1;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public CauseOfDisability getCauseOfDisablility() {
        return causeOfDisability;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public DisabilityDetail getDisabilityDetail() {
        return disabilityDetail;
    }

    public MedicalPractitioner getMedicalPractitioner() {
        return medicalPractitioner;
    }

    public Map<String, SupportingDoc> getSupportingDocs() {
        return supportingDocs;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setCauseOfDisablility(CauseOfDisability causeOfDisablility) {
        this.causeOfDisability = causeOfDisablility;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setDisabilityDetail(DisabilityDetail disabilityDetail) {
        this.disabilityDetail = disabilityDetail;
    }

    public void setMedicalPractitioner(MedicalPractitioner medicalPractitioner) {
        this.medicalPractitioner = medicalPractitioner;
    }

    public void setPersonalInformationUpdated(boolean personalInformationUpdated) {
        this.personalInformationUpdated = personalInformationUpdated;
    }

    public void setSupportingDocs(Map<String, SupportingDoc> supportingDocs) {
        this.supportingDocs = supportingDocs;
    }
}
