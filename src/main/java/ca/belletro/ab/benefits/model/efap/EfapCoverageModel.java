/*
 * Builds the EFAP coverage screen data from an ABCDataForm. The constructor reads the page title
 * from the form's JSON, then walks every section of the SECTIONS_FORM sub form and sorts each one
 * into one of two lists. Sections whose id matches CONTACT, ignoring case, go to dataItems; all
 * other sections go to footerData. All work happens once at construction, so the getters only
 * return what was built, and with a null form every getter returns null.
 */
package ca.belletro.ab.benefits.model.efap;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * EFAP Coverage model. Splits the sections of the data form into contact items and footer items.
 */
public class EfapCoverageModel
{

    /**
     * Section ids are matched against these constants with equalsIgnoreCase, so "contact" or
     * "Contact" also count as the contact section.
     */
    private static final String AVAILABLE_COVERAGE_WEBSITE = "AVAILABLE_COVERAGE_WEBSITE";
    private static final String CONTACT = "CONTACT";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private static final String SECTIONS_FORM_ID = "SECTIONS_FORM";

    private List<EfapCoverageItem> dataItems;
    private List<EfapCoverageItem> footerData;
    private String pageTitle;

    /**
     * Creates the model from the given data form
     */
    public EfapCoverageModel(ABCDataForm model)
    {
        loadItemsFromABCDataForm(model);
    }

    /**
     * Reads the title and the sections of the data form
     */
    private void loadItemsFromABCDataForm(ABCDataForm model)
    {
        if (model != null)
        {
            try
            {
                // If the title key is missing, the JSONException is caught and printed, pageTitle
                // stays null, and the sections are still loaded.
                pageTitle = model.getJsonObject().getString(DATA_FORM_TITLE);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            footerData = new ArrayList<EfapCoverageItem>();
            dataItems = new ArrayList<EfapCoverageItem>();
            // Sections come only from this one sub form; the other sub forms of the data form are
            // not read.
            ABCDataSubForm sectionsSubForm = model.getDataSubForm(SECTIONS_FORM_ID);
            List<ABCDataSection> sections = sectionsSubForm.getDataSections();
            for (int index = 0; index < sections.size(); index++)
            {
                ABCDataSection currSection = sections.get(index);
                // Each section is tested first against CONTACT, then AVAILABLE_COVERAGE_WEBSITE,
                // and any other id falls through to the last branch.
                if (currSection.getDataSectionID().equalsIgnoreCase(CONTACT)) // The contact section
                {
                    List<EfapCoverageContactItem> currSubFormData =
                            currSection.getDataObjectList(EfapCoverageContactItem.class);
                    EfapCoverageItem efapCoverageItem = new EfapCoverageItem();
                    efapCoverageItem.setSectionId(currSection.getDataSectionID());
                    efapCoverageItem.setContactItemList(currSubFormData);
                    List<ABCDataParameter> params = currSection.getDataParameters();
                    // Only the first parameter is kept. If the list is null or empty, or its first
                    // entry is null, dataParameter stays null.
                    if (params != null && !params.isEmpty())
                    {
                        if (params.get(0) != null)
                        {
                            efapCoverageItem.setDataParameter(params.get(0));
                        }
                    }
                    dataItems.add(efapCoverageItem);
                }
                else if (currSection.getDataSectionID().equalsIgnoreCase(AVAILABLE_COVERAGE_WEBSITE)) // links at the bottom
                // of the form
                {
                    List<EfapCoverageContactItem> currSubFormData =
                            currSection.getDataObjectList(EfapCoverageContactItem.class);
                    // Website sections keep their contact-style entries but get no title or
                    // parameter.
                    EfapCoverageItem efapCoverageItem = new EfapCoverageItem();
                    efapCoverageItem.setSectionId(currSection.getDataSectionID());
                    efapCoverageItem.setContactItemList(currSubFormData);
                    footerData.add(efapCoverageItem);
                }
                else
                {
                    String dataSectionTitle = currSection.getDataSectionTitle();
                    // Other sections get a title and a first parameter but no contact list, so
                    // getContactItemList returns null for them.
                    EfapCoverageItem efapCoverageItem = new EfapCoverageItem();
                    efapCoverageItem.setSectionId(currSection.getDataSectionID());
                    efapCoverageItem.setSectionTitle(currSection.getDataSectionTitle());
                    List<ABCDataParameter> params = currSection.getDataParameters();
                    if (params != null && !params.isEmpty())
                    {
                        if (params.get(0) != null)
                        {
                            efapCoverageItem.setDataParameter(params.get(0));
                        }
                    }
                    // footerData follows section order, so website and other sections are
                    // interleaved as they appear in the form.
                    footerData.add(efapCoverageItem);
                }
            }
        }
    }

    /**
     * Get the value of dataItems
     *
     * @return the data Items (List<EfapCoverageItem>) value
     */
    public List<EfapCoverageItem> getDataItems()
    {
        return dataItems;
    }

    /**
     * @return the footerData value
     */
    public List<EfapCoverageItem> getFooterData()
    {
        return footerData;
    }


    public String getTitle()
    {
        return pageTitle;
    }
}
