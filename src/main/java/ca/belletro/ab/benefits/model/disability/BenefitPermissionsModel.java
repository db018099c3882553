/*
 * Holds three benefit permission values passed in at construction, each readable and replaceable
 * through its getter and setter; the first is a Boolean while the other two are kept as strings.
 */
package ca.belletro.ab.benefits.model.disability;

public class BenefitPermissionsModel
{
    /**
     * A boxed Boolean, so it can be null as well as true or false, unlike the two string values
     * beside it.
     */
    private Boolean isBenefitCI;
    private String isBenefitDB;
    private String isBenefitLife;

    public BenefitPermissionsModel(Boolean isBenefitCI, String isBenefitDB, String isBenefitLife)
    {
        this.isBenefitCI = isBenefitCI;
        this.isBenefitDB = isBenefitDB;
        this.isBenefitLife = isBenefitLife;
    }

    public Boolean getBenefitCI()
    {
        return isBenefitCI;
    }

    public String getIsBenefitDB()
    {
        return isBenefitDB;
    }

    public String getIsBenefitLife()
    {
        return isBenefitLife;
    }

    public void setBenefitCI(Boolean benefitCI)
    {
        isBenefitCI = benefitCI;
    }

    public void setIsBenefitDB(String isBenefitDB)
    {
        this.isBenefitDB = isBenefitDB;
    }

    public void setIsBenefitLife(String isBenefitLife)
    {
        this.isBenefitLife = isBenefitLife;
    }
}
