/*
 * Maps one coverage info item from JSON, reading "coverageText" into the text and "coverageItem"
 * into the title.
 */
package ca.belletro.ab.benefits.model.drug;

import com.google.gson.annotations.SerializedName;

public class CoverageInfoSection {

    @SerializedName("coverageText")
    private String coverageInfoText;

    @SerializedName("coverageItem")
    private String coverageInfoTitle;

    public String getCoverageInfoText() {
        return coverageInfoText;
    }

    public String getCoverageInfoTitle() {
        return coverageInfoTitle;
    }

}
