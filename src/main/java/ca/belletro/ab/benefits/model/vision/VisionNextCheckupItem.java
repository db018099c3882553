/*
 * Pairs a section title with that section's detail entries, built once per non-null section by
 * VisionNextCheckupModel.
 */
package ca.belletro.ab.benefits.model.vision;

import java.util.List;

public class VisionNextCheckupItem {
    private String dataSectionTitle;
    private List<VisionNextCheckupDetail> dataObject;

    /**
     * Keeps the given list itself rather than a copy, so changes made through getDataObject or by
     * the caller are shared.
     */
    public VisionNextCheckupItem(String dataSectionTitle, List<VisionNextCheckupDetail> dataObject) {
        this.dataSectionTitle = dataSectionTitle;
        this.dataObject = dataObject;
    }

    public List<VisionNextCheckupDetail> getDataObject() {
        return dataObject;
    }

    public String getDataSectionTitle() {
        return dataSectionTitle;
    }

    public void setDataObject(List<VisionNextCheckupDetail> dataObject) {
        this.dataObject = dataObject;
    }

    public void setDataSectionTitle(String dataSectionTitle) {
        this.dataSectionTitle = dataSectionTitle;
    }
}
