package ca.belletro.ab.benefits.model.ga;

/**
 * Contains open accordion list item contact contents
 */
public class GenderAffirmationAndFamilyPlanningObjectItem
{ 

    /**
     * Fields are set once in the constructor and have no setters.
     */
    private String mainText;

    private String name;

    private String subtext;

    private String value;

    /**
     * Creates an object item with all of its values
     */
    public GenderAffirmationAndFamilyPlanningObjectItem(String name, String value, String mainText, String subtext)
    {
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subtext = subtext;
    }

    /**
     * @return the mainText value
     */
    public String getMainText()
    {
        return mainText;
    }

    /**
     * @return the name value
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return the subtext value
     */
    public String getSubtext()
    {
        return subtext;
    }

    /**
     * @return the value value
     */
    public String getValue()
    {
        return value;
    }

}
