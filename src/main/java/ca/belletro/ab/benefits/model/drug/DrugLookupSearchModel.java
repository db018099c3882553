package ca.belletro.ab.benefits.model.drug;

/**
 * Model that contains the data needed for the web service
 */
public class DrugLookupSearchModel
{

    /**
     * All fields start as null and stay null until their setters are called, so callers must set
     * the ones the chosen search type needs.
     */
    private String diabeticProductId;

    private String din;

    private String drugName;

    private String memberTag;

    private String provinceCode;

    /**
     * Held as a plain string with no check against DrugSearchType, so any value set here is passed
     * on unchanged.
     */
    private String searchType;

    /**
     * Default constructor
     */
    public DrugLookupSearchModel()
    {
    }


    /**
     * @return diabeticProductId value
     */
    public String getDiabeticProductId()
    {
        return diabeticProductId;
    }

    /**
     * @return din value
     */
    public String getDin()
    {
        return din;
    }

    /**
     * @return drugName value
     */
    public String getDrugName()
    {
        return drugName;
    }

    /**
     * @return memberTag value
     */
    public String getMemberTag()
    {
        return memberTag;
    }

    /**
     * @return provinceCode value
     */
    public String getProvinceCode()
    {
        return provinceCode;
    }

    /**
     * @return searchType value
     */
    public String getSearchType()
    {
        return searchType;
    }

    /**
     * Set the diabeticProductId with the value
     * 
     * @param diabeticProductId
     */
    public void setDiabeticProductId(String diabeticProductId)
    {
        this.diabeticProductId = diabeticProductId;
    }

    /**
     * Set the din with the value
     * 
     * @param din
     */
    public void setDin(String din)
    {
        this.din = din;
    }

    /***
     * Set the drug name
     * 
     * @param drugName
     */
    public void setDrugName(String drugName)
    {
        this.drugName = drugName;
    }

    /**
     * Set the member tag value
     * 
     * @param memberTag
     */
    public void setMemberTag(String memberTag)
    {
        this.memberTag = memberTag;
    }

    /**
     * Set the province code value
     * 
     * @param provinceCode
     */
    public void setProvinceCode(String provinceCode)
    {
        this.provinceCode = provinceCode;
    }

    /**
     * Set the search type
     * 
     * @param searchType
     */
    public void setSearchType(String searchType)
    {
        this.searchType = searchType;
    }

}
