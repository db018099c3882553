package ca.belletro.ab.benefits.model.ga;

import java.util.List;

/**
 * Contains open accordion list item data
 */
public class GenderAffirmationAndFamilyPlanningItem
{

    /**
     * Both fields start null; gaFmSection stays null for sub forms without sections, and for inner
     * section items created by the model.
     */
    private List<GenderAffirmationAndFamilyPlanningObjectItem> gaFmItemList;
    private GenderAffirmationAndFamilyPlanningSectionItem gaFmSection;
    private String sectionId;
    private String sectionTitle;

    /**
     * Default constructor
     */
    public GenderAffirmationAndFamilyPlanningItem()
    {
        gaFmItemList = null;
        // No setter exists for gaFmSection, so it can only be given through the full constructor.
        gaFmSection = null;
    }

    /**
     * Creates an item with all of its values
     */
    public GenderAffirmationAndFamilyPlanningItem(String sectionId, String sectionTitle,
            List<GenderAffirmationAndFamilyPlanningObjectItem> gaFmItemList,
            GenderAffirmationAndFamilyPlanningSectionItem gaFmSection)
    {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.gaFmItemList = gaFmItemList;
        this.gaFmSection = gaFmSection;
    }

    /**
     * @return gaFmItemList value
     */
    public List<GenderAffirmationAndFamilyPlanningObjectItem> getGaFmItemList()
    {
        return gaFmItemList;
    }


    /**
     * @return gaFmSection value
     */
    public GenderAffirmationAndFamilyPlanningSectionItem getGaFmSection()
    {
        return gaFmSection;
    }

    /**
     * @return the sectionId value
     */
    public String getSectionId()
    {
        return sectionId;
    }

    /**
     * @return the sectionTitle value
     */
    public String getSectionTitle()
    {
        return sectionTitle;
    }

    /**
     * @param gaFmItemList
     */
    public void setGaFmItemList(List<GenderAffirmationAndFamilyPlanningObjectItem> gaFmItemList)
    {
        this.gaFmItemList = gaFmItemList;
    }

    /**
     * @param sectionId
     *            the sectionId value to set
     */
    public void setSectionId(String sectionId)
    {
        this.sectionId = sectionId;
    }

    /**
     * @param sectionTitle
     *            the sectionTitle value to set
     */
    public void setSectionTitle(String sectionTitle)
    {
        this.sectionTitle = sectionTitle;
    }

}
