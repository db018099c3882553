package ca.belletro.ab.claims.model.recentclaims;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One row of recent-claim text, holding a name, a value, a main text and a sub text.
 */
public class RecentClaimDetails
{
    /**
     * Gson type token for deserializing a List of this class. It cannot be expressed as a plain
     * Class because of type erasure.
     */
    public static Type LIST_TOKEN = new TypeToken<List<RecentClaimDetails>>()
    {
    }.getType();
    /**
     * recent claim name fetched from service
     */
    private String name;
    /**
     * recent claim name value fetched from service
     */
    private String value;

    /**
     * main text fetched from service
     */
    private String mainText;

    /**
     * sub text fetched from service
     */
    private String subText;

    /**
     * Constructor of RecentClaimDetails
     *
     * @param name
     * @param value
     * @param mainText
     * @param subText
     */
    public RecentClaimDetails(final String name, final String value, final String mainText, final String subText)
    {
        // All four fields are stored exactly as given, with no checks.
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subText = subText;
    }

    /**
     * Getter method for <code>mainText</code> instance field
     *
     * @return the mainText
     */
    public String getMainText()
    {
        return mainText;
    }

    /**
     * Getter method for <code>name</code> instance field
     *
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Getter method for <code>subText</code> instance field
     *
     * @return the subText
     */
    public String getSubText()
    {
        return subText;
    }

    /**
     * Getter method for <code>value</code> instance field
     *
     * @return the value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Setter method for <code>mainText</code> instance field
     *
     * @param mainText
     *            the mainText to set
     */
    public void setMainText(final String mainText)
    {
        this.mainText = mainText;
    }

    /**
     * Setter method for <code>name</code> instance field
     *
     * @param name
     *            the name to set
     */
    public void setName(final String name)
    {
        this.name = name;
    }

    /**
     * Setter method for <code>subText</code> instance field
     *
     * @param subText
     *            the subText to set
     */
    public void setSubText(final String subText)
    {
        this.subText = subText;
    }

    /**
     * Setter method for <code>value</code> instance field
     *
     * @param value
     *            the value to set
     */
    public void setValue(final String value)
    {
        this.value = value;
    }

}
