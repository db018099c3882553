/*
 * Pairs a used-to-date section title with its detail entries, created once per non-null section by
 * VisionUsedToDateModel.
 */
package ca.belletro.ab.benefits.model.vision;

import java.util.List;

public class VisionUsedToDateItem {
    private String dataSectionTitle;
    private List<VisionUsedToDateDetail> dataObject;

    /**
     * Stores the passed list by reference, not as a copy; the model gives each item its own new
     * list.
     */
    public VisionUsedToDateItem(String dataSectionTitle, List<VisionUsedToDateDetail> dataObject) {
        this.dataSectionTitle = dataSectionTitle;
        this.dataObject = dataObject;
    }

    public List<VisionUsedToDateDetail> getDataObject() {
        return dataObject;
    }

    public String getDataSectionTitle() {
        return dataSectionTitle;
    }

    public void setDataObject(List<VisionUsedToDateDetail> dataObject) {
        this.dataObject = dataObject;
    }

    public void setDataSectionTitle(String dataSectionTitle) {
        this.dataSectionTitle = dataSectionTitle;
    }
}
