/*
 * Mutable holder for one section of the IAP coverage page: its ID, an optional title, one data
 * parameter and a list of contact entries. IapCoverageModel fills it through the no-argument
 * constructor and setters, setting only the fields each kind of section uses, so the other fields
 * stay null.
 */
package ca.belletro.ab.benefits.model.iap;

import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class IapCoverageItem {

    private String sectionId;
    private String sectionTitle;
    private ABCDataParameter dataParameter;
    private List<IapCoverageContactItem> contactItemList;

    public IapCoverageItem() {
    }

    public List<IapCoverageContactItem> getContactItemList() {
        return contactItemList;
    }

    public ABCDataParameter getDataParameter() {
        return dataParameter;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setContactItemList(List<IapCoverageContactItem> contactItemList) {
        this.contactItemList = contactItemList;
    }

    public void setDataParameter(ABCDataParameter dataParameter) {
        this.dataParameter = dataParameter;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Sets all four fields at once and stores the caller's list reference as given, so later
     * changes to that list show through.
     */
    public IapCoverageItem(String sectionId, String sectionTitle, ABCDataParameter dataParameter, List<IapCoverageContactItem> contactItemList) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.dataParameter = dataParameter;
        this.contactItemList = contactItemList;
    }
}
