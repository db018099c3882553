package ca.belletro.ab.benefits.model.drug;

/**
 * Class to assist in formatting the data from the web services
 */
public class DrugProduct
{

    /**
     * Every field is set once in the constructor and has no setter, so a product cannot be changed
     * after it is built.
     */
    private String conditions;

    private String dinGpPin;

    private String drugNameSearchDinId;

    private String drugUsage;

    private String macPricingFlag;

    private String productDescEng;
    private String results;

    /**
     * Creates a product with all of its values
     */
    public DrugProduct(String dinGpPin, String productDescEng, String results, String conditions,
            String macPricingFlag, String drugNameSearchDinId, String drugUsage)
    {
        this.dinGpPin = dinGpPin;
        this.productDescEng = productDescEng;
        this.results = results;
        this.conditions = conditions;
        this.macPricingFlag = macPricingFlag;
        this.drugNameSearchDinId = drugNameSearchDinId;
        this.drugUsage = drugUsage;
    }

    /**
     * Returns the conditions for the product
     * 
     * @return string value
     */
    public String getConditions()
    {
        return conditions;
    }

    /**
     * Returns the din for the product
     * 
     * @return string value
     */
    public String getDinGpPin()
    {
        return dinGpPin;
    }

    /**
     * Returns the drug name search din id for the product
     * 
     * @return string value
     */
    public String getDrugNameSearchDinId()
    {
        return drugNameSearchDinId;
    }

    /**
     * Returns the drug usage for the product
     * 
     * @return string value
     */
    public String getDrugUsage()
    {
        return drugUsage;
    }

    /**
     * Returns the mac pricing flag for the product
     * 
     * @return string value
     */
    public String getMacPricingFlag()
    {
        return macPricingFlag;
    }

    /**
     * Returns the product description for the product
     * 
     * @return string value
     */
    public String getProductDescEng()
    {
        return productDescEng;
    }

    /**
     * Returns the results for the product
     * 
     * @return string value
     */
    public String getResults()
    {
        return results;
    }

}
