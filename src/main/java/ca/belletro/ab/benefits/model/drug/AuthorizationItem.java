/*
 * Holds one drug authorization record, with its dates, status, benefit package description and
 * approved drug products. It has no constructor and only one setter, so all other private fields
 * can only be filled by reflection-based code such as a deserializer. Each date is kept twice, as
 * a Long and as a display string, and nothing here converts one into the other.
 */
package ca.belletro.ab.benefits.model.drug;

import java.util.List;

public class AuthorizationItem {

    private Long birthdate;
    private String displayBirthdate;
    private String name;
    private Long lastUpdate;
    private String sourceDocNbr;
    private String requestStatus;
    private Long effDate;
    private String displayEffDate;
    private Long termDate;
    private String displayTermDate;
    private String benefitPkgDescEng;

    /**
     * This stays null unless the populating code supplies it.
     */
    private List<DrugProduct> approvedAuth;

    public List<DrugProduct> getApprovedAuth() {
        return approvedAuth;
    }

    public String getBenefitPkgDescEng() {
        return benefitPkgDescEng;
    }

    public Long getBirthdate() {
        return birthdate;
    }

    public String getDisplayBirthdate() {
        return displayBirthdate;
    }

    public String getDisplayEffDate() {
        return displayEffDate;
    }

    public String getDisplayTermDate() {
        return displayTermDate;
    }

    public Long getEffDate() {
        return effDate;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    public String getName() {
        return name;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getSourceDocNbr() {
        return sourceDocNbr;
    }

    public Long getTermDate() {
        return termDate;
    }

    public void setSourceDocNbr(String sourceDocNbr) {
        this.sourceDocNbr = sourceDocNbr;
    }
}
