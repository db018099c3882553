/*
 * Represents one beneficiary row for display and editing, and keeps a parallel MSEBeneficiary in
 * step. The type, name, relationship and percentage setters write to both. The identifier and
 * irrevocable flag setters write only here. The display name is rebuilt from first and last name
 * whenever either changes. Ordering uses a random per-instance id, so sorting is stable while
 * instances live but does not follow any field a user sees.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Comparator;
import java.util.UUID;

@SuppressWarnings("unused")
public class BeneficiaryItemModel implements Serializable,
        Comparator<BeneficiaryItemModel>, Comparable<BeneficiaryItemModel> {

    private String irrevocableFlag;
    private String name;
    private String firstName;
    private String lastName;
    private String relationshipTypeCode;
    private String relationshipTypeDisplayValue;
    private String beneficiaryType;
    private String percentage;
    private Integer percentageDbl;
    private String status = null;
    private int index;
    private boolean modified = false;
    private boolean newlyAdded = false;
    private int beneficiaryID;

    /**
     * Transient fields are skipped by serialization, so isValid comes back as the Java default
     * (true is not restored) and uniqueID is regenerated after deserializing.
     */
    private transient boolean isValid = true;

    /**
     * The setters write through to whichever object this holds. After setMseBeneficiary, later
     * setter calls update the new object, and earlier values are not copied over.
     */
    private MSEBeneficiary mseBeneficiary = new MSEBeneficiary();

    /**
     * Used only by compareTo and getUniqueID. Each new or deserialized instance gets a fresh
     * value.
     */
    private transient String uniqueID = UUID.randomUUID().toString();

    /**
     * Boxes the int field, so an unset id reads as 0, not null.
     */
    public Integer getBeneficiaryID() {
        return beneficiaryID;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getIndex() {
        return index;
    }

    public String getIrrevocableFlag() {
        return irrevocableFlag;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public String getLastName() {
        return lastName;
    }

    public Boolean getModified() {
        return modified;
    }

    public MSEBeneficiary getMseBeneficiary() {
        return mseBeneficiary;
    }

    public String getName() {
        return name;
    }

    public Boolean getNewlyAdded() {
        return newlyAdded;
    }

    public String getPercentage() {
        return percentage;
    }

    public Integer getPercentageDbl() {
        return percentageDbl;
    }

    public String getRelationshipTypeCode() {
        return relationshipTypeCode;
    }

    public String getRelationshipTypeDisplayValue() {
        return relationshipTypeDisplayValue;
    }

    public String getStatus() {
        return status;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setBeneficiaryID(int beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
        mseBeneficiary.setBeneficiaryType(beneficiaryType);
    }

    /**
     * Both the mirror and the display name are updated. Example: setFirstName("Ann") followed by
     * setLastName("Lee") leaves name "Ann Lee".
     */
    public void setFirstName(String firstName) {
        mseBeneficiary.setFirstName(firstName);
        this.firstName = firstName;
        name = firstName + " " + lastName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIrrevocableFlag(String irrevocableFlag) {
        this.irrevocableFlag = irrevocableFlag;
    }

    public void setLastName(String lastName) {
        mseBeneficiary.setLastName(lastName);
        this.lastName = lastName;
        name = firstName + " " + lastName;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setMseBeneficiary(MSEBeneficiary mseBeneficiary) {
        this.mseBeneficiary = mseBeneficiary;
    }

    /**
     * Removes every "%" and parses the rest, so "25%" gives 25. Only the mirror changes, and this
     * object's percentage text is left as it was. Text that does not parse throws
     * NumberFormatException.
     */
    public void setMseBeneficiaryPercentage(String percentage){
        Integer intPercentage = Integer.valueOf(percentage.replaceAll("%", ""));
        mseBeneficiary.setPercentage(intPercentage);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewlyAdded(boolean newlyAdded) {
        this.newlyAdded = newlyAdded;
    }

    /**
     * The parse happens before any assignment, so bad input such as "abc%" throws and leaves both
     * fields unchanged. "40%" stores text "40" here and 40 in the mirror.
     */
    public void setPercentage(String percentage) {
        String percentageValue = percentage.replaceAll("%", "");
        mseBeneficiary.setPercentage(Integer.valueOf(percentageValue));
        this.percentage = percentageValue;
    }

    /**
     * Parses the same way as setPercentage, so "40%" gives 40, but it touches neither the text
     * field nor the mirror.
     */
    public void setPercentageDbl(String strPercentage) {
        this.percentageDbl = Integer.valueOf(strPercentage.replaceAll("%", ""));
    }

    /**
     * For "ESTATE" in any case, this object's name fields are cleared. The mirror's first and last
     * names keep their earlier values, and a later setFirstName or setLastName rebuilds name
     * again.
     */
    public void setRelationshipTypeCode(String relationshipTypeCode) {
        mseBeneficiary.setBeneficiaryRelationship(relationshipTypeCode);
        this.relationshipTypeCode = relationshipTypeCode;
        if ("ESTATE".equalsIgnoreCase(relationshipTypeCode)) {
            this.firstName = null;
            this.lastName = null;
            this.name = null;
        }
    }

    public void setRelationshipTypeDisplayValue(String relationshipTypeDisplayValue) {
        this.relationshipTypeDisplayValue = relationshipTypeDisplayValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValid(boolean valid) {
        this.isValid = valid;
    }

    /**
     * Always returns 0, so when this is used as a Comparator every pair ranks equal and a stable
     * sort keeps the input order.
     */
    @Override
    public int compare(BeneficiaryItemModel o1, BeneficiaryItemModel o2) {
        return 0;
    }

    /**
     * Compares the UUID strings as text, which gives a total order that is unrelated to name or
     * percentage.
     */
    @Override
    public int compareTo(BeneficiaryItemModel another) {
        return this.uniqueID.compareTo(another.uniqueID);
    }

    /**
     * defaultReadObject restores the non-transient fields, and then a new id is drawn. A
     * deserialized copy therefore sorts differently from its source.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        uniqueID = UUID.randomUUID().toString();
    }
}
