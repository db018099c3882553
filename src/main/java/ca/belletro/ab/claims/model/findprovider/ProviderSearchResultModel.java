package ca.belletro.ab.claims.model.findprovider;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the result of a provider search from an ABCDataForm. The constructor first resets the
 * defaults to an empty provider list with no "no results" state. It then reads message texts from
 * the form's parameters. Only when the form ID is "SearchProvider", ignoring case, does it map the
 * form's data object into ProviderDetailsModel entries. The getters expose the messages, the
 * provider list and the no-results flag. The flag can also be overridden after construction.
 */
public class ProviderSearchResultModel {

    private static final String TOO_MANY_RESULT = "TooManyResultsMessage";
    private static final String SKIP = "SkipTheSearchLink";
    private static final String NO_RESULTS_HEADER = "NoResultsFoundHeader";
    private static final String NO_RESULTS_TEXT = "NoResultsFoundMessage";
    private static final String SEARCH_PROVIDER = "SearchProvider";

    private List<ProviderDetailsModel> providersList;
    private String tooManyResultMessage;
    private String skipButtonTitle;

    private boolean isNoResultsFound;
    private String noResultsHeader;
    private String noResultsText;

    /**
     * The inner braces are a plain nested block inside the constructor and do not change what
     * runs. The form must not be null.
     */
    public ProviderSearchResultModel(ABCDataForm abcDataForm) {{
            // Defaults are set before parsing, so a form with no parameters or no provider data
            // still yields an empty list and a false flag.
            this.providersList = new ArrayList<ProviderDetailsModel>();
            this.isNoResultsFound = false;

            parseDataParameters(abcDataForm);

            if (SEARCH_PROVIDER.equalsIgnoreCase(abcDataForm.getDataFormID())) {
                parseProviderDetails(abcDataForm);
            }
        }
    }

    private void parseDataParameters(ABCDataForm abcDataForm) {
        List<ABCDataParameter> dataParameterList = abcDataForm.getDataParameters();
        // A null parameter list leaves every message null.
        if (null == dataParameterList) {
            return;
        }
        for (ABCDataParameter dataParam : dataParameterList) {
            String key = dataParam.getId();
            String value = dataParam.getValue();

            // Pairs with a null ID or value are skipped. A "NoResultsFoundHeader" with a null
            // value therefore does not set the flag.
            if (null == key || null == value) {
                continue;
            }
            if (TOO_MANY_RESULT.equalsIgnoreCase(key)) {
                this.tooManyResultMessage = value;
            } else if (NO_RESULTS_HEADER.equalsIgnoreCase(key)) {
                // Only the presence of the header switches the no-results state on. A
                // "NoResultsFoundMessage" alone leaves it false. With duplicate keys, the last
                // value wins.
                this.isNoResultsFound = true;
                this.noResultsHeader = value;
            } else if (NO_RESULTS_TEXT.equalsIgnoreCase(key)) {
                this.noResultsText = value;
            } else if (SKIP.equalsIgnoreCase(key)) {
                this.skipButtonTitle = value;
            }
        }
    }

    /**
     * Read the provider details from the form
     */
    private void parseProviderDetails(ABCDataForm abcDataForm) {
        if (null != abcDataForm.getDataObject()) {
            // Replaces the empty default list only when a data object exists.
            this.providersList = abcDataForm.getDataObjectList(ProviderDetailsModel.class);
        }
    }

    public String getNoResultsHeader() {
        return noResultsHeader;
    }

    public String getNoResultsText() {
        return noResultsText;
    }

    public List<ProviderDetailsModel> getProvidersList() {
        return providersList;
    }

    public String getSkipButtonTitle() {
        return skipButtonTitle;
    }

    public boolean isNoResultsFound() {
        return isNoResultsFound;
    }

    /**
     * Lets a caller force the no-results state after construction, independent of the parsed
     * header.
     */
    public void setNoResultsFound(boolean isNoResultsFound) {
        this.isNoResultsFound = isNoResultsFound;
    }
}
