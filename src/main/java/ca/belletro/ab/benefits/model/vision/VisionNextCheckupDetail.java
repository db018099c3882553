/*
 * Holds one name, value, main text and sub text entry of a next-checkup section;
 * VisionNextCheckupModel builds these with each section's getDataObjectList and wraps them in a
 * VisionNextCheckupItem. Its setters accept any string, null included.
 */
package ca.belletro.ab.benefits.model.vision;

public class VisionNextCheckupDetail {
    private String name;
    private String value;
    private String mainText;
    private String subText;

    public VisionNextCheckupDetail(String name, String value, String mainText, String subText) {
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subText = subText;
    }

    public String getMainText() {
        return mainText;
    }

    public String getName() {
        return name;
    }

    public String getSubText() {
        return subText;
    }

    public String getValue() {
        return value;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
