/*
 * Groups the used-to-date detail rows of one section under its title. The used-to-date model
 * builds one item for each non-null section from a copied list of details, and the setters can
 * replace either part afterwards.
 */
package ca.belletro.ab.benefits.model.dental;

import java.util.List;

public class DentalUsedToDateItem {

    private String dataSectionTitle;
    private List<DentalUsedToDateItemDetail> dataObject;

    public DentalUsedToDateItem(String dataSectionTitle, List<DentalUsedToDateItemDetail> dataObject) {
        this.dataSectionTitle = dataSectionTitle;
        this.dataObject = dataObject;
    }

    public List<DentalUsedToDateItemDetail> getDataObject() {
        return dataObject;
    }

    public String getDataSectionTitle() {
        return dataSectionTitle;
    }

    public void setDataObject(List<DentalUsedToDateItemDetail> dataObject) {
        this.dataObject = dataObject;
    }

    public void setDataSectionTitle(String dataSectionTitle) {
        this.dataSectionTitle = dataSectionTitle;
    }

}
