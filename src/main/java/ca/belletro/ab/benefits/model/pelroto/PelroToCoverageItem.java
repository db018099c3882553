/*
 * Mutable holder for one section of a coverage page: the section's id and title, an optional list
 * of data parameters, and the object items listed under it. PelroToModel fills one per section
 * through the no-argument constructor and setters. The four-argument constructor sets the same
 * four fields in one call.
 */
package ca.belletro.ab.benefits.model.pelroto;

import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class PelroToCoverageItem {
    private List<PelroToObjectItem> dataItemList;
    /**
     * Stays null when the source section had no usable parameters, so callers must check before
     * reading it.
     */
    private List<ABCDataParameter> dataParameter;
    private String sectionId;
    private String sectionTitle;

    public PelroToCoverageItem() {
    }

    public List<PelroToObjectItem> getDataItemList() {
        return this.dataItemList;
    }

    public List<ABCDataParameter> getDataParameter() {
        return this.dataParameter;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public String getSectionTitle() {
        return this.sectionTitle;
    }

    public void setDataItemList(List<PelroToObjectItem> dataItemList) {
        this.dataItemList = dataItemList;
    }

    public void setDataParameter(List<ABCDataParameter> dataParameter) {
        this.dataParameter = dataParameter;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public PelroToCoverageItem(String sectionId, String sectionTitle, List<ABCDataParameter> dataParameter, List<PelroToObjectItem> dataItemList) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.dataParameter = dataParameter;
        this.dataItemList = dataItemList;
    }
}
