/*
 * Holds one used-to-date entry; getRemaining reads the value text and getSpent reads the subtext,
 * each turned into a float by BundleUtils.toFloat. VisionUsedToDateModel builds these per section.
 */
package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.R;

import app.util.StringUtils;

import app.util.BundleUtils;

public class VisionUsedToDateDetail {
    private String name;
    private String value;
    private String mainText;
    private String subtext;

    public VisionUsedToDateDetail(String name, String value, String mainText, String subtext) {
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subtext = subtext;
    }

    public String getMainText() {
        return mainText;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds the floats of value and subtext; it sees the original value unless getRemaining has
     * already blanked a not-eligible one.
     */
    public float getPercentageTopBase() {
        return BundleUtils.toFloat(value) + BundleUtils.toFloat(subtext);
    }

    /**
     * If value matches the localized not-eligible text, ignoring case, it is overwritten with an
     * empty string for good, so later getValue and getPercentageTopBase calls see "". Value must
     * be non-null here.
     */
    public float getRemaining() {
        String notEligible = StringUtils.getStringById(R.string.not_eligible);
        if (value.equalsIgnoreCase(notEligible)) {
            value = "";
        }
        return BundleUtils.toFloat(value);
    }

    public float getSpent() {
        return BundleUtils.toFloat(subtext);
    }

    public String getSubtext() {
        return subtext;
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

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
