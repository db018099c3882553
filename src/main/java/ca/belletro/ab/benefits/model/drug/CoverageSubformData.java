/*
 * Groups the coverage info sections under a sub-form title. It can optionally carry an API call
 * kind and its text, which are set after construction.
 */
package ca.belletro.ab.benefits.model.drug;

import java.util.List;

public class CoverageSubformData {

    private String apiCallText;
    /**
     * This defaults to NONE, so getApiCallType returns a non-null value unless setApiCallType is
     * passed null.
     */
    private ApiCallType apiCallType = ApiCallType.NONE;
    private String subFormTitle;
    /**
     * The constructor stores this list reference as given.
     */
    private List<CoverageInfoSection> coverageInfoSections;

    public CoverageSubformData(String subFormTitle, List<CoverageInfoSection> coverageInfoSections) {
        this.subFormTitle = subFormTitle;
        this.coverageInfoSections = coverageInfoSections;
    }

    public String getApiCallText() {
        return apiCallText;
    }

    public ApiCallType getApiCallType() {
        return apiCallType;
    }

    public List<CoverageInfoSection> getCoverageInfoSections() {
        return coverageInfoSections;
    }

    public String getSubFormTitle() {
        return subFormTitle;
    }

    public void setApiCallText(String apiCallText) {
        this.apiCallText = apiCallText;
    }

    public void setApiCallType(ApiCallType apiCallType) {
        this.apiCallType = apiCallType;
    }

    public enum ApiCallType {
        DOLLAR_MAX,
        DEDUCTIBLE_ACCUMULATED,
        NONE
    }
}
