/*
 * Holds one used-to-date row, where the value string is the amount remaining and the subtext
 * string is the amount spent. The numeric getters convert both strings to floats through
 * BundleUtils.toFloat.
 */
package ca.belletro.ab.benefits.model.dental;

import ca.belletro.ab.R;

import app.util.StringUtils;

import app.util.BundleUtils;

public class DentalUsedToDateItemDetail {

    private String name;
    private String value;
    private String mainText;
    private String subtext;

    public DentalUsedToDateItemDetail(String name, String value, String mainText, String subtext) {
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
     * The base is remaining plus spent. For example, if toFloat reads "300" and "200" as 300 and
     * 200, the base is 500.
     */
    public float getPercentageTopBase() {
        float remaining = BundleUtils.toFloat(value);
        float spent = BundleUtils.toFloat(subtext);
        return remaining + spent;
    }


    /**
     * When the value equals the not-eligible resource string, ignoring case, the field itself is
     * set to an empty string. Later calls to getValue and getPercentageTopBase then also see the
     * empty string.
     */
    public float getRemaining() {

        if (StringUtils.getStringById(R.string.not_eligible).equalsIgnoreCase(value)) {
            value = "";
        }

        return BundleUtils.toFloat(value);
    }

    // what we have used so far
    public float getSpent() {
        return BundleUtils.toFloat(subtext);
    }

    public String getSubText() {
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

    public void setSubText(String subtext) {
        this.subtext = subtext;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
