/*
 * Carries one benefit item set mapped from JSON. Each @SerializedName maps a JSON key onto a
 * differently named field, such as screenLabel onto benItemSetDesc and healthProducts onto
 * benefitItems. Getters and setters expose the values, except hasProducts, which has only a
 * getter.
 */
package ca.belletro.ab.benefits.model.shared;

import ca.belletro.ab.common.models.DropDownItemModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductSet {
    @SerializedName("itemSetAltTypeCode")
    private String altLOBCode;
    @SerializedName("itemSetAltTypeDesc")
    private String altLOBDesc;
    @SerializedName("screenLabel")
    private String benItemSetDesc;
    @SerializedName("benefitItemSetId")
    private String benItemSetId;
    @SerializedName("healthProducts")
    private List<DropDownItemModel> benefitItems = new ArrayList<>();

    @SerializedName("hasProducts")
    private Boolean hasProducts;

    public String getAltLOBCode() {
        return altLOBCode;
    }

    public String getAltLOBDesc() {
        return altLOBDesc;
    }

    public String getBenItemSetDesc() {
        return benItemSetDesc;
    }

    public String getBenItemSetId() {
        return benItemSetId;
    }

    public List<DropDownItemModel> getBenefitItems() {
        return benefitItems;
    }

    public Boolean getHasProducts() {
        return hasProducts;
    }

    public void setAltLOBCode(String altLOBCode) {
        this.altLOBCode = altLOBCode;
    }

    public void setAltLOBDesc(String altLOBDesc) {
        this.altLOBDesc = altLOBDesc;
    }

    public void setBenItemSetDesc(String benItemSetDesc) {
        this.benItemSetDesc = benItemSetDesc;
    }

    public void setBenItemSetId(String benItemSetId) {
        this.benItemSetId = benItemSetId;
    }

    public void setBenefitItems(List<DropDownItemModel> benefitItems) {
        this.benefitItems = benefitItems;
    }
}
