/*
 * Mirrors one beneficiary. BeneficiaryItemModel updates it through its setters for type, names,
 * relationship and percentage. Percentage is held here as a whole number, where
 * BeneficiaryItemModel keeps it as text. LIST_TOKEN gives Gson the generic type for a list of
 * these objects.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("unused")
public class MSEBeneficiary implements Serializable {

    public static final Type LIST_TOKEN =
            new TypeToken<List<MSEBeneficiary>>() {
            }.getType();
    /**
     * Boxed, so an id that was never set stays null and can be told apart from zero, unlike the
     * int id in BeneficiaryItemModel.
     */
    private Integer beneficiaryID;
    private String irrevocableFlag;
    private String beneficiaryRelationship;
    private Integer percentage;
    private String beneficiaryType;
    private String firstName;
    private String lastName;

    public Integer getBeneficiaryID() {
        return beneficiaryID;
    }

    public String getBeneficiaryRelationship() {
        return beneficiaryRelationship;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIrrevocableFlag() {
        return irrevocableFlag;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getPercentage() {
        return percentage;
    }

    /**
     * BeneficiaryItemModel.setBeneficiaryID does not forward here, so this id must be set on the
     * mirror directly.
     */
    public void setBeneficiaryID(Integer beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

    public void setBeneficiaryRelationship(String beneficiaryRelationship) {
        this.beneficiaryRelationship = beneficiaryRelationship;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * BeneficiaryItemModel.setIrrevocableFlag does not forward here either. The mirror's flag
     * changes only through this setter.
     */
    public void setIrrevocableFlag(String irrevocableFlag) {
        this.irrevocableFlag = irrevocableFlag;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }
}
