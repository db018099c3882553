/*
 * Mutable holder for one section of the ICBT psychology coverage page: its ID, title, one data
 * parameter and the list of entries read from that section. ICBTPsychologyCoverageModel builds
 * each one with the no-argument constructor and setters, always setting the ID, title and list,
 * and setting the parameter only when the section's first parameter is non-null.
 */
package ca.belletro.ab.benefits.model.icbt;

import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class ICBTPsychologyCoverageItem {

    private String sectionId;
    private String sectionTitle;
    private ABCDataParameter dataParameter;
    private List<ICBTPsychologyCoverageObjectItem> icbtPsychologyCoverageItemList;

    public ABCDataParameter getDataParameter() {
        return dataParameter;
    }

    public List<ICBTPsychologyCoverageObjectItem> getIcbtPsychologyCoverageItemList() {
        return icbtPsychologyCoverageItemList;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setDataParameter(ABCDataParameter dataParameter) {
        this.dataParameter = dataParameter;
    }

    public void setIcbtPsychologyCoverageItemList(List<ICBTPsychologyCoverageObjectItem> icbtPsychologyCoverageItemList) {
        this.icbtPsychologyCoverageItemList = icbtPsychologyCoverageItemList;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Stores all four values as passed, keeping the caller's list reference rather than a copy.
     */
    public ICBTPsychologyCoverageItem(String sectionId, String sectionTitle, ABCDataParameter dataParameter, List<ICBTPsychologyCoverageObjectItem> icbtPsychologyCoverageItemList) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.dataParameter = dataParameter;
        this.icbtPsychologyCoverageItemList = icbtPsychologyCoverageItemList;
    }

    public ICBTPsychologyCoverageItem() {
    }

}
