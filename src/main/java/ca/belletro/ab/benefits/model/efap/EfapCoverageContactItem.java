package ca.belletro.ab.benefits.model.efap;

/**
 * Contains open accordion list item contact contents
 */
public class EfapCoverageContactItem
{
    /**
     * Built only through the constructor with no setters; the values are fixed once created.
     */
    private String name;

    private String value;

    private String mainText;

    private String subtext;

    /**
     * Creates a contact item with all of its values
     */
    public EfapCoverageContactItem(String name, String value, String mainText, String subtext)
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
