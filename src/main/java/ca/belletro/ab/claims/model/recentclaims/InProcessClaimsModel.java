package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.common.view.accordion.AccordionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This represents the recent claims details
 */

public class InProcessClaimsModel
{
    /**
     * Sub-form ID compared case-insensitively. It selects the text shown in the cancel-claim
     * pop-up.
     */
    private static final String CANCEL_POPUP_TEXT = "cancelPopUpText";
    private static final String CLAIM_TYPE_FILTER_LIST = "claimTypeFilterList";
    /*
     * this constant is used to decide the header text
     */
    private static final String HEADER_TEXT = "HEADER_TEXT";
    /**
     * Sub-form ID compared case-insensitively. It selects the in-process claims sections.
     */
    private static final String INPROCESS = "InProcess";
    private static final String URL = "url";
    private String cancellingClaimHeaderText;
    private String cancellingClaimTitle;
    private String completedRecentClaimsScreenTitle;
    private String inProcessRecentClaimsScreenTitle;
    /**
     * this property is used to return the dynamic URLs from backend.
     */
    private String urlID;
    /**
     * this property is used to return the URL's from the backed.
     */
    private String urlValue;
    private String toBeAllocatedRecentClaimsScreenTitle;
    private List<String> values = new ArrayList<String>();
    /**
     * This field is public and is overwritten by each section that has a data object. It ends up
     * holding only the last such section's items.
     */
    public List<SimpleItemModel> details = new ArrayList<SimpleItemModel>();
    /**
     * claim count details of an user
     */
    private List<SimpleItemModel> recentClaimDetails = new ArrayList<SimpleItemModel>();
    /**
     * this stores the items of accordian list values.
     */
    private List<RecentClaimsItem> inProcessClaims = new ArrayList<RecentClaimsItem>();
    /**
     * This holds the claim types list.
     */
    private List<ClaimTypesFilter> claimTypes = new ArrayList<ClaimTypesFilter>();
    private List<AccordionItem> cancelClaimsExplanation = new ArrayList<AccordionItem>();
    /**
     * this contains the screen title for the respective model.
     */
    private String recentClaimsScreenTitle;

    /**
     * Constructor for InProcessClaimsModel
     *
     * @param abcDataForm
     *            ABCDataForm object for a data body.
     */
    public InProcessClaimsModel(final ABCDataForm abcDataForm)
    {
        // The title comes from the form and may be null.
        recentClaimsScreenTitle = abcDataForm.getDataFormTitle();
        // Parameters are parsed first, so the URL fields are set whatever the sub-forms contain.
        parseDataParameters(abcDataForm);
        List<ABCDataSubForm> abcDataSubForms = abcDataForm.getDataSubForms();
        if (abcDataSubForms != null)
        {
            for (ABCDataSubForm abcDataSubForm : abcDataSubForms)
            {
                String dataFormId = abcDataSubForm.getDataSubFormID();
                // IDs are matched case-insensitively. Sub-forms with any other ID are ignored.
                if (INPROCESS.equalsIgnoreCase(dataFormId))
                {
                    parseInProcessRecentClaims(abcDataSubForm);
                }
                else if (CLAIM_TYPE_FILTER_LIST.equalsIgnoreCase(dataFormId))
                {
                    parseClaimTypeFilters(abcDataSubForm);
                }
                else if (CANCEL_POPUP_TEXT.equalsIgnoreCase(dataFormId))
                {
                    parseCancelPopUpText(abcDataSubForm);
                }
            }
        }
    }

    /**
     * This parses the cancelling claim text inside the pop up.
     *
     * @param dataSubForm
     *            ABCDataSubForm object for a data object
     */
    private void parseCancelPopUpText(final ABCDataSubForm dataSubForm)
    {
        // The sub-form title becomes the pop-up title.
        cancellingClaimTitle = dataSubForm.getDataSubFormTitle();
        final List<ABCDataParameter> dataParameters = dataSubForm
                .getDataParameters();
        if (dataParameters != null)
        {
            for (final ABCDataParameter dataParameter : dataParameters)
            {
                final String paramType = dataParameter.getType();
                final String id = dataParameter.getId();
                final String value = dataParameter.getValue();
                if ((id != null) && (value != null))
                {
                    // The entry whose id is "HEADER_TEXT" (compared case-insensitively) sets the
                    // header. Every other entry becomes one accordion row.
                    if (HEADER_TEXT.equalsIgnoreCase(id))
                    {
                        cancellingClaimHeaderText = value;

                    }
                    else
                    {
                        // Each row is given a fresh one-element list. The list is immutable, so
                        // later entries never change rows that were already built.
                        values = Collections.singletonList(value);
                        AccordionItem item = new AccordionItem(id, values);
                        cancelClaimsExplanation.add(item);
                    }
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
        // If the sub-form has no data object, the filter list is left as it is.
        if (dataSubForm.getDataObject() != null)
        {
            List<ClaimTypesFilter> itemFulfillmentDetails = dataSubForm
                    .getDataObjectList(ClaimTypesFilter.class);
            // Filters from repeated filter sub-forms are added together.
            this.claimTypes.addAll(itemFulfillmentDetails);
        }

    }

    /**
     * Retrieves DataParameters stored within the FormOperationResult.
     *
     * @param abcDataForm
     *            ABCDataForm
     */
    private void parseDataParameters(final ABCDataForm abcDataForm)
    {
        final List<ABCDataParameter> dataParameters = abcDataForm
                .getDataParameters();
        if (dataParameters != null)
        {
            for (final ABCDataParameter dataParameter : dataParameters)
            {
                final String paramType = dataParameter.getType();
                final String id = dataParameter.getId();
                final String value = dataParameter.getValue();
                if ((id != null) && (value != null))
                {
                    // Only parameters of type "url" that have both an id and a value are kept. The
                    // last one found wins.
                    if (URL.equalsIgnoreCase(paramType))
                    {
                        urlValue = value;
                        urlID = id;
                    }
                }
            }
        }
    }

    /*
     * This method is for parsing in process claims of an user.
     */
    private void parseInProcessRecentClaims(final ABCDataSubForm abcDataSubForm)
    {
        // The sub-form title is stored but no getter exposes it.
        inProcessRecentClaimsScreenTitle = abcDataSubForm.getDataSubFormTitle();
        // Checks the section list for null before calling getDataSections().size().
        if (abcDataSubForm.getDataSections() != null
                && abcDataSubForm.getDataSections().size() > 0)
        {
            // this stores the data section objects
            List<ABCDataSection> abcDataSections = abcDataSubForm
                    .getDataSections();
            if (abcDataSections != null)
            {
                // Clears the in-process items so that a repeated InProcess sub-form replaces them.
                // recentClaimDetails has no such clear and keeps growing.
                inProcessClaims.clear();
                for (ABCDataSection abcDataSection : abcDataSections)
                {
                    if (abcDataSection != null)
                    {
                        // Only sections that have a data object overwrite the public details
                        // field.
                        if (abcDataSection.getDataObject() != null)
                        {
                            details = abcDataSection
                                    .getDataObjectList(SimpleItemModel.class);
                        }
                        List<SimpleItemModel> inProcessList = abcDataSection
                                .getDataObjectList(SimpleItemModel.class);
                        recentClaimDetails.addAll(inProcessList);
                        // Creates one accordion item per section, titled with the section title
                        // and holding that section's rows.
                        RecentClaimsItem recentClaimsItem = new RecentClaimsItem(
                                abcDataSection.getDataSectionTitle(),
                                inProcessList);
                        inProcessClaims.add(recentClaimsItem);
                    }
                }
            }
        }
    }

    /**
     * Getter method for <code>cancelClaimsExplanation</code> instance field
     *
     * @return the cancelClaimsExplanation
     */
    public List<AccordionItem> getCancelClaimsExplanation()
    {
        // Returns the live list. Rows appear in the order the parameters arrived.
        return this.cancelClaimsExplanation;
    }

    /**
     * Getter method for <code>cancellingClaimHeaderText</code> instance field
     *
     * @return the cancellingClaimHeaderText
     */
    public String getCancellingClaimHeaderText()
    {
        return this.cancellingClaimHeaderText;
    }

    /**
     * Getter method for <code>cancellingClaimTitle</code> instance field
     *
     * @return the cancellingClaimTitle
     */
    public String getCancellingClaimTitle()
    {
        return this.cancellingClaimTitle;
    }

    /**
     * Getter method for <code>claimTypes</code> instance field
     *
     * @return the claimTypes
     */
    public List<ClaimTypesFilter> getClaimTypes()
    {
        return this.claimTypes;
    }

    /**
     * Getter method for <code>inProcessClaims</code> instance field
     *
     * @return the inProcessClaims
     */
    public List<RecentClaimsItem> getInProcessClaims()
    {
        return this.inProcessClaims;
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
