package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the discretionary recent-claims screen model from one data form. All of its parsing runs
 * in the constructor, and the lists are only ever appended to.
 */
public class DiscretionaryRecentClaims
{
    private static final String CLAIM_TYPE_FILTER_LIST = "claimTypeFilterList";
    private static final String DISCRETIONARY = "Discretionary";
    private static final String URL = "url";
    /**
     * this property is used to return the dynamic URLs from backend.
     */
    private String urlID;
    /**
     * this property is used to return the URL's from the backed.
     */
    private String urlValue;
    /**
     * claim count details of an user
     */
    private List<RecentClaimDetails> recentClaimDetails = new ArrayList<RecentClaimDetails>();
    /**
     * to be allocated claims of an user.
     */
    private List<DiscretionaryClaimsModel> toBeAllocatedClaims = new ArrayList<DiscretionaryClaimsModel>();

    /**
     * This holds the claim types list.
     */
    private List<ClaimTypesFilter> claimTypes = new ArrayList<ClaimTypesFilter>();

    /**
     * this contains the screen title for the respective model.
     */
    private String recentClaimsScreenTitle;

    /**
     * Constructor for DiscretionaryRecentClaims
     *
     * @param abcDataForm
     *     ABCDataForm object for a data body.
     */
    public DiscretionaryRecentClaims(final ABCDataForm abcDataForm)
    {

        // The title comes straight from the form and may be null. No default is applied.
        recentClaimsScreenTitle = abcDataForm.getDataFormTitle();
        // The form-level parameters are read before the sub-forms. The URL fields are therefore
        // set even when the form has no sub-forms.
        parseDataParameters(abcDataForm);
        List<ABCDataSubForm> abcDataSubForms = abcDataForm.getDataSubForms();
        // A form without sub-forms leaves both lists empty rather than null.
        if (abcDataSubForms != null)
        {
            for (ABCDataSubForm abcDataSubForm : abcDataSubForms)
            {
                String dataFormId = abcDataSubForm.getDataSubFormID();
                // Sub-form IDs are matched case-insensitively. An ID that matches neither constant
                // is skipped without any error.
                if (DISCRETIONARY.equalsIgnoreCase(dataFormId))
                {
                    // A repeated "Discretionary" sub-form adds its claims to the earlier ones. It
                    // does not replace them.
                    parseToBeAllocatedRecentClaims(abcDataSubForm);
                }
                else if (CLAIM_TYPE_FILTER_LIST.equalsIgnoreCase(dataFormId))
                {
                    parseClaimTypeFilters(abcDataSubForm);
                }
            }
        }
    }

    /**
     * This parses the claim type filters inside the data body.
     *
     * @param dataSubForm
     *            ABCDataSubForm object for a data object
     */
    private void parseClaimTypeFilters(final ABCDataSubForm dataSubForm)
    {
        // Unlike the in-process model, this method does not check getDataObject for null first.
        // The list that comes back is passed straight to addAll.
        List<ClaimTypesFilter> itemFulfillmentDetails = dataSubForm
                .getDataObjectList(ClaimTypesFilter.class);
        // Filters from several claimTypeFilterList sub-forms build up together in a single list.
        this.claimTypes.addAll(itemFulfillmentDetails);
    }

    /**
     * Retrieves DataParameters stored within the FormOperationResult.
     *
     * @param abcDataForm
     *            ABCDataForm
     */
    private void parseDataParameters(final ABCDataForm abcDataForm)
    {
        // Walks the form-level parameters and keeps the one whose type is "url".
        final List<ABCDataParameter> dataParameters = abcDataForm
                .getDataParameters();
        if (dataParameters != null)
        {
            for (final ABCDataParameter dataParameter : dataParameters)
            {
                final String paramType = dataParameter.getType();
                final String id = dataParameter.getId();
                final String value = dataParameter.getValue();
                // A parameter missing its id or its value is dropped even when its type is "url".
                // This keeps urlID and urlValue set as a pair.
                if ((id != null) && (value != null))
                {
                    if (URL.equalsIgnoreCase(paramType))
                    {
                        // If several "url" parameters are present, the last one wins.
                        urlValue = value;
                        urlID = id;
                    }
                }
            }
        }
    }

    /*
     * This method is for parsing to be processed claims of an user.
     */
    private void parseToBeAllocatedRecentClaims(final ABCDataSubForm abcDataSubForm)
    {
        // this stores the data section objects
        List<ABCDataSection> abcDataSections = abcDataSubForm.getDataSections();
        // Null sections are skipped, so one empty entry does not stop the rest from being parsed.
        if (abcDataSections != null)
        {
            for (ABCDataSection abcDataSection : abcDataSections)
            {
                if (abcDataSection != null)
                {
                    List<DiscretionaryClaimsModel> toBeAllocatedList = abcDataSection
                            .getDataObjectList(DiscretionaryClaimsModel.class);
                    toBeAllocatedClaims.addAll(toBeAllocatedList);
                }
            }
        }
    }

    /**
     * Getter method for <code>claimTypes</code> instance field
     *
     * @return the claimTypes
     */
    public List<ClaimTypesFilter> getClaimTypes()
    {
        // Returns the live list, so any change a caller makes is seen by this model.
        return this.claimTypes;
    }

    /**
     * Getter method for <code>recentClaimsScreenTitle</code> instance field
     *
     * @return the recentClaimsScreenTitle
     */
    public String getRecentClaimsScreenTitle()
    {
        return this.recentClaimsScreenTitle;
    }

    /**
     * Getter method for <code>toBeAllocatedClaims</code> instance field
     *
     * @return the toBeAllocatedClaims
     */
    public List<DiscretionaryClaimsModel> getToBeAllocatedClaims()
    {
        // Returns the live list, not a copy.
        return this.toBeAllocatedClaims;
    }

    /**
     * Getter method for <code>urlID</code> instance field
     *
     * @return the urlID
     */
    public String getUrlID()
    {
        return this.urlID;
    }

    /**
     * Getter method for <code>urlValue</code> instance field
     *
     * @return the urlValue
     */
    public String getUrlValue()
    {
        return this.urlValue;
    }

}
