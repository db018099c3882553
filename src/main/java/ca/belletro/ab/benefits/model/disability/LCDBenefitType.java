/*
 * Describes one benefit type in a lookup list: its description, business line, enrolment package
 * ID and medicalUwStatusCode, plus optional coverage start and end dates kept as strings. The
 * class has no setters, so values are fixed at construction. LCDLookUpModel turns each instance
 * into a drop-down item.
 */
package ca.belletro.ab.benefits.model.disability;

public class LCDBenefitType
{
    private String businessLineType;
    private String coverageEffectiveDate;
    private String description;
    private String enrolmentPackageId;
    private String medicalUwStatusCode;
    private String coverageTerminationDate;

    /**
     * Leaves both coverage dates null, so their getters return null for instances built this way.
     */
    public LCDBenefitType (String description, String businessLineType, String enrolmentPackageId, String medicalUwStatusCode)
    {
        this.description = description;
        this.businessLineType = businessLineType;
        this.enrolmentPackageId = enrolmentPackageId;
        this.medicalUwStatusCode = medicalUwStatusCode;
    }

    /**
     * Note the argument order: description comes first, ahead of businessLineType, which differs
     * from the field order.
     */
    public LCDBenefitType (String description, String businessLineType, String enrolmentPackageId, String medicalUwStatusCode, String coverageEffectiveDate, String coverageTerminationDate)
    {
        this.description = description;
        this.businessLineType = businessLineType;
        this.enrolmentPackageId = enrolmentPackageId;
        this.medicalUwStatusCode = medicalUwStatusCode;
        this.coverageEffectiveDate = coverageEffectiveDate;
        this.coverageTerminationDate = coverageTerminationDate;
    }

    public String getBusinessLineType()
    {
        return businessLineType;
    }

    public String getCoverageEffectiveDate(){return coverageEffectiveDate;}

    public String getCoverageTerminationDate(){return coverageTerminationDate;}

    public String getDescription()
    {
        return description;
    }

    public String getEnrolmentPackageId()
    {
        return enrolmentPackageId;
    }

    public String getMedicalUwStatusCode()
    {
        return medicalUwStatusCode;
    }
}
