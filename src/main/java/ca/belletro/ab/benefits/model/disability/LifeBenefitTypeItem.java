/*
 * Holds a label code, a label description and a muwStatusCode for one life benefit type, all
 * settable; the class is package-private, so only classes in this package, such as LCDLookUpModel,
 * can use it.
 */
package ca.belletro.ab.benefits.model.disability;

class LifeBenefitTypeItem
{
    private String labelCode;
    private String labelDescription;
    private String muwStatusCode;

    /**
     * Takes muwStatusCode first, ahead of the two label fields, which differs from the field
     * order.
     */
    public LifeBenefitTypeItem (String muwStatusCode, String labelCode, String labelDescription)
    {
        this.muwStatusCode = muwStatusCode;
        this.labelCode = labelCode;
        this.labelDescription = labelDescription;
    }

    public String getLabelCode()
    {
        return labelCode;
    }

    public String getLabelDescription()
    {
        return labelDescription;
    }

    public String getMuwStatusCode()
    {
        return muwStatusCode;
    }

    public void setLabelCode(String labelCode)
    {
        this.labelCode = labelCode;
    }

    public void setLabelDescription(String labelDescription)
    {
        this.labelDescription = labelDescription;
    }

    public void setMuwStatusCode(String muwStatusCode)
    {
        this.muwStatusCode = muwStatusCode;
    }
}
