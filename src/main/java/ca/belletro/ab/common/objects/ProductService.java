/*
 * Product or service entry for a DropDown, labelled by its description, with fields that Gson maps
 * from externalId, prodDescription, productType and psrId. Its identity rests on two ids.
 * getProdId prefers externalId and falls back to psrId, and equals matches on either id, ignoring
 * case.
 */
package ca.belletro.ab.common.objects;

import ca.belletro.ab.common.view.DropDown;

import com.google.gson.annotations.SerializedName;

public class ProductService implements DropDown.DropDownItem {

    @SerializedName("externalId")
    private String externalId;
    @SerializedName("prodDescription")
    private String prodDesc;

    /**
     * This field has no SerializedName, so Gson uses the field name. It is only written, by the
     * constructor and the setter; getProdId does not read it.
     */
    private String prodId;
    @SerializedName("productType")
    private String type;

    @SerializedName("psrId")
    String psrId ;

    public ProductService() {
    }



    @Override
    public boolean equals(Object obj) {
        if(obj == null)
            return false;
        ProductService prodToCompare = (ProductService)obj;
        // Two objects are equal when the other's externalId is non-null and matches this one
        // ignoring case, or the same holds for psrId. For example, externalIds "ab1" and "AB1"
        // match even when the psrIds differ. The argument is cast directly, so it must be a
        // ProductService.
        return (prodToCompare.getExternalId()!= null && prodToCompare.getExternalId().equalsIgnoreCase(this.getExternalId()))||(prodToCompare.getPsrId() != null && prodToCompare.getPsrId().equalsIgnoreCase(this.getPsrId()));
    }

    public String getDropDownLabel() {
        return this.prodDesc;
    }


    public String getExternalId() {
        return externalId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public String getProdId() {
        // externalId wins when both ids are set; when both are null the result is null.
        if (externalId != null){
            return externalId;
        }else {
            return psrId;
        }
    }

    public String getPsrId() {
        return psrId;
    }

    public String getType() {
        return type;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setPsrId(String psrId) {
        this.psrId = psrId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Gives the same text as getDropDownLabel wherever the object is turned into a string.
        return prodDesc;
    }

    public ProductService(String prodId, String prodDesc, String type, String externalId, String psrId) {
        this.prodId = prodId;
        this.prodDesc = prodDesc;
        this.type = type;
        this.externalId = externalId;
        this.psrId = psrId;
    }
}
