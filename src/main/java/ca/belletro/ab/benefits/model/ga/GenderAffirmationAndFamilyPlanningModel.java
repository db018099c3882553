package ca.belletro.ab.benefits.model.ga;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.common.view.accordion.AccordionItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Gender affirmation and family planning model. Reads the sub forms of the data form into accordion items.
 */
public class GenderAffirmationAndFamilyPlanningModel
{

    private static final String DATA_FORM_TITLE = "dataFormTitle";

    private List<GenderAffirmationAndFamilyPlanningItem> gaFmItems;
    private String pageSubTitle;
    private String pageTitle;

    /**
     * Creates the model from the given data form
     */
    public GenderAffirmationAndFamilyPlanningModel(ABCDataForm model)
    {
        loadItemsFromABCDataForm(model);
    }

    /**
     * Reads the title, the subtitle and the sub forms of the data form
     */
    private void loadItemsFromABCDataForm(ABCDataForm model)
    {
        // With a null form, gaFmItems stays null and getConvertedAccordionItemsList would throw.
        if (model == null)
        {
            return;
        }
        try
        {
            pageTitle = model.getJsonObject().getString(DATA_FORM_TITLE);
            List<ABCDataParameter> subtitleParams = model.getDataParameters();
            // Assumes at least one form parameter; an empty or null list throws an unchecked
            // exception that this catch does not handle.
            pageSubTitle = subtitleParams.get(0).getValue();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Create accordion item models for each section form
        gaFmItems = new ArrayList<GenderAffirmationAndFamilyPlanningItem>();
        GenderAffirmationAndFamilyPlanningSectionItem gaFmSectionItem;
        // Declared outside the loop and reset for each sub form.
        gaFmSectionItem = null;
        GenderAffirmationAndFamilyPlanningItem item = null;
        for (ABCDataSubForm subForm : model.getDataSubForms())
        {
            // Check if we have sub containers. If we do, then we create an container item that parses through each of
            // it's sub containers
            List<ABCDataSection> subContainer = subForm.getDataSections();
            gaFmSectionItem = null;
            // Only a non-empty section list creates a new section item.
            if (subContainer != null && subContainer.isEmpty() == false)
            {
                gaFmSectionItem = new GenderAffirmationAndFamilyPlanningSectionItem();
                for (ABCDataSection container : subContainer)
                {
                    GenderAffirmationAndFamilyPlanningItem itemParameter = null;
                    List<GenderAffirmationAndFamilyPlanningObjectItem> listofMapValues = null;
                    String key = container.getDataSectionID();
                    String value = container.getDataSectionTitle();
                    listofMapValues =
                            container.getDataObjectList(GenderAffirmationAndFamilyPlanningObjectItem.class);
                    itemParameter = new GenderAffirmationAndFamilyPlanningItem(key, value, listofMapValues, null);
                    gaFmSectionItem.addGaFmItemsInList(itemParameter);
                }
            }
            item = new GenderAffirmationAndFamilyPlanningItem(subForm.getDataSubFormID(),
                    subForm.getDataSubFormTitle(), subForm.getDataObjectList(
                            GenderAffirmationAndFamilyPlanningObjectItem.class),
                    gaFmSectionItem);
            gaFmItems.add(item);
        }
    }

    /**
     * Converts the items into accordion items, with the section items as bold titles followed by bulleted values
     */
    public List<AccordionItem> getConvertedAccordionItemsList()
    {
        List<AccordionItem> list = new ArrayList<AccordionItem>();
        for (GenderAffirmationAndFamilyPlanningItem item : gaFmItems)
        {
            ArrayList<String> values = new ArrayList<String>();
            // Plain values of the sub form come first, then one entry per nested section; a null
            // object list here throws.
            for (GenderAffirmationAndFamilyPlanningObjectItem innerItem : item.getGaFmItemList())
            {
                values.add(innerItem.getValue());
            }
            GenderAffirmationAndFamilyPlanningSectionItem sectionItem = item.getGaFmSection();
            if (sectionItem != null)
            {
                for (GenderAffirmationAndFamilyPlanningItem sectionInnerItem : sectionItem.getGaFmItemList())
                {
                    // Builds HTML such as
                    // "<b>Title</b><br><br>&#160;&#160;&#160;&#8226;&#160;Value" for each value;
                    // the entities are three spaces, a bullet and a space.
                    StringBuilder stringBuilder = new StringBuilder("<b>");
                    stringBuilder.append(sectionInnerItem.getSectionTitle());
                    stringBuilder.append("</b>");
                    for (GenderAffirmationAndFamilyPlanningObjectItem sectionInnerItemValue : sectionInnerItem.getGaFmItemList())
                    {
                        stringBuilder.append("<br><br>&#160;&#160;&#160;&#8226;&#160;").append(
                                sectionInnerItemValue.getValue());
                    }
                    values.add(stringBuilder.toString());
                }
            }
            String title = item.getSectionTitle();
            AccordionItem accordionItem = new AccordionItem(title, values);
            list.add(accordionItem);
        }
        return list;
    }

    /**
     * Get the value of list
     */
    public List<GenderAffirmationAndFamilyPlanningItem> getGaFmItems()
    {
        return gaFmItems;
    }

    public String getPageSubTitle()
    {
        return pageSubTitle;
    }

    public String getTitle()
    {
        return pageTitle;
    }

}
