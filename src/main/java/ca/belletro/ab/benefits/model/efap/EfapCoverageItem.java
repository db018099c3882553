package ca.belletro.ab.benefits.model.efap;

import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

/**
 * Contains open accordion list item data
 */

public class EfapCoverageItem
{
    /**
     * Any field may be null: the default constructor leaves all of them unset and the setters
     * accept null.
     */
    private List<EfapCoverageContactItem> contactItemList;

    /**
     * EfapCoverageModel fills this with only the first parameter of a section; any further
     * parameters are not kept.
     */
    private ABCDataParameter dataParameter;

    private String sectionId;

    private String sectionTitle;

    /**
     * Creates an item with all of its values
     */
    public EfapCoverageItem(String sectionId, String sectionTitle, ABCDataParameter dataParameter,
            List<EfapCoverageContactItem> contactItemList)
    {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.dataParameter = dataParameter;
        this.contactItemList = contactItemList;
    }

    /**
     * Default constructor
     */
    public EfapCoverageItem()
    {
    }


    /**
     * @return contactItemList value
     */
    public List<EfapCoverageContactItem> getContactItemList()
    {
        return contactItemList;
    }

    /**
     * @return dataParameter value
     */
    public ABCDataParameter getDataParameter()
    {
        return dataParameter;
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
     * @param contactItemList
     */
    public void setContactItemList(List<EfapCoverageContactItem> contactItemList)
    {
        this.contactItemList = contactItemList;
    }

    /**
     * @param dataParameter
     *            the dataParameter value to set
     */
    public void setDataParameter(ABCDataParameter dataParameter)
    {
        this.dataParameter = dataParameter;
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
