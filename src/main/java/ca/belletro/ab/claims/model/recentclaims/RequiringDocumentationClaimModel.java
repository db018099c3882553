package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * This represents the recent documentation claims details
 */

public class RequiringDocumentationClaimModel
{
    /**
     * Sub-form ID compared case-insensitively. It selects the claims that need documentation.
     */
    private static final String REQUIRING_DOCUMENTATION = "RequiredDoc";
    private static final String URL = "url";

    /**
     * this property is used to return the dynamic URLs from backend.
     */
    private String urlID;

    /**
     * this property is used to return the URL's from the backed.
     */
    private String urlValue;

    // RequiringDocumentationItems
    private List<RequiringDocumentationClaimItem> requiringDocumentationClaims = new ArrayList<RequiringDocumentationClaimItem>();

    /**
     * this contains the screen title for the respective model.
     */
    private String recentClaimsScreenTitle;

    /**
     * This field is public and the shown parsing never fills it.
     */
    public List<SimpleItemModel> details = new ArrayList<SimpleItemModel>();

    /**
     * The no-argument constructor leaves the title and URL fields null. The claims list is still
     * empty rather than null.
     */
    public RequiringDocumentationClaimModel()
    {

    }

    /**
     * Constructor for RequiringDocumentationClaimModel
     *
     * @param abcDataForm
     *            ABCDataForm object for a data body.
     */
    public RequiringDocumentationClaimModel(final ABCDataForm abcDataForm)
    {
        // Creates the list again, although the field initializer has already done so.
        requiringDocumentationClaims = new ArrayList<RequiringDocumentationClaimItem>();

        recentClaimsScreenTitle = abcDataForm.getDataFormTitle();
        // Parameters are read before any sub-form.
        parseDataParameters(abcDataForm);
        List<ABCDataSubForm> abcDataSubForms = abcDataForm.getDataSubForms();
        if (abcDataSubForms != null)
        {
            for (ABCDataSubForm abcDataSubForm : abcDataSubForms)
            {
                String dataFormId = abcDataSubForm.getDataSubFormID();
                // Only "RequiredDoc" sub-forms are parsed. Every other ID is ignored.
                if (REQUIRING_DOCUMENTATION.equalsIgnoreCase(dataFormId))
                {
                    parseRequiringDocumentationClaims(abcDataSubForm);
                }
            }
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
                // A parameter missing its id or its value is skipped. The last valid "url"
                // parameter wins.
                if ((id != null) && (value != null))
                {
                    if (URL.equalsIgnoreCase(paramType))
                    {
                        urlValue = value;
                        urlID = id;
                    }
                }
            }
        }
    }

    /**
     * This method is for parsing the claims requiring documentation
     *
     * @param dataSubForm
     *            ABCDataSubForm
     */
    private void parseRequiringDocumentationClaims(
            final ABCDataSubForm dataSubForm)
    {
        // A sub-form without a data object adds nothing.
        if (dataSubForm.getDataObject() != null)
        {
            List<RequiringDocumentationClaimItem> requiringClaims = dataSubForm
                    .getDataObjectList(RequiringDocumentationClaimItem.class);
            // Items from repeated RequiredDoc sub-forms are added together.
            this.requiringDocumentationClaims.addAll(requiringClaims);
        }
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
     * Getter method for <code>requiringDocumentationClaims</code> instance field
     *
     * @return the requiringDocumentationClaims
     */
    public List<RequiringDocumentationClaimItem> getRequiringDocumentationClaims()
    {
        // Returns the live list.
        return this.requiringDocumentationClaims;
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
