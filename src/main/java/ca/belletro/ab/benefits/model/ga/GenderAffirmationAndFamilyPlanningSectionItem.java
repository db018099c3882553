package ca.belletro.ab.benefits.model.ga;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the section items of one entry in the accordion lists
 */
public class GenderAffirmationAndFamilyPlanningSectionItem
{

    private List<GenderAffirmationAndFamilyPlanningItem> gaFmSectionItemList;

    /**
     * Default constructor
     */
    public GenderAffirmationAndFamilyPlanningSectionItem()
    {
        // The list is created here, so getGaFmItemList never returns null; items keep the order
        // they are added in and duplicates are allowed.
        gaFmSectionItemList = new ArrayList<GenderAffirmationAndFamilyPlanningItem>();
    }

    /**
     * Adds an item to the list.
     */
    public void addGaFmItemsInList(GenderAffirmationAndFamilyPlanningItem item)
    {
        gaFmSectionItemList.add(item);
    }

    /**
     * Returns the list of items
     * 
     * @return List object of GenderAffirmationAndFamilyPlanningItem
     */
    public List<GenderAffirmationAndFamilyPlanningItem> getGaFmItemList()
    {
        // Returns the live list, so changes by callers show up in this item.
        return gaFmSectionItemList;
    }

}
