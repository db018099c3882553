/*
 * Keeps the working set of beneficiaries during editing: one combined list plus three typed lists,
 * where the type BENEFICIARY, CONTINGENT or MINOR (case ignored) picks the primary, contingent or
 * trustee list. addOrUpdateBeneficiary, deleteBeneficiary and the three typed setters write to
 * both the combined list and a typed list, while setAllBeneficiaries and addBeneficiaries touch
 * one list only. selectedBeneficiary and isEditing track the entry being filled in, and percentage
 * checks require a list to sum to exactly 100.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Note: allBeneficiaries is a list of all beneficiaries (Beneficiary / Contingent / Trustee).
 */
public class SubmittableBeneficiaries implements Serializable
{
    private static final String BENEFICIARY_STATUS_ADDED = "ADDED";
    private static final String BENEFICIARY_STATUS_UPDATED = "UPDATED";

    private BeneficiaryItemModel selectedBeneficiary;
    private List<BeneficiaryItemModel> allBeneficiaries = new ArrayList<>();
    private List<BeneficiaryItemModel> beneficiaries = new ArrayList<>();
    private List<BeneficiaryItemModel> contingentBeneficiaries = new ArrayList<>();
    private List<BeneficiaryItemModel> trusteeBeneficiaries = new ArrayList<>();

    /**
     * True after setSelectedBeneficiary, false after setSelectedBeneficiaryType; it is public, so
     * callers read and may write it directly.
     */
    public boolean isEditing = false;

    // To add a beneficiary, contingent, or trustee
    private void addBeneficiary(BeneficiaryItemModel beneficiary)
    {
        // Fill the Status param
        beneficiary.setStatus(BENEFICIARY_STATUS_ADDED);
        beneficiary.setModified(true);
        beneficiary.setNewlyAdded(true);

        allBeneficiaries.add(beneficiary);
        // A type other than the three cases lands only in allBeneficiaries.
        switch (beneficiary.getBeneficiaryType().toUpperCase())
        {
            case "BENEFICIARY": this.beneficiaries.add(beneficiary); break;
            case "CONTINGENT": this.contingentBeneficiaries.add(beneficiary); break;
            case "MINOR": this.trusteeBeneficiaries.add(beneficiary); break;
        }
    }

    // To update beneficiary, contingent, or trustee
    private void updateBeneficiary(BeneficiaryItemModel beneficiary)
    {
        for(BeneficiaryItemModel item : allBeneficiaries)
        {
            // Matches by compareTo rather than equals, so the incoming object can be a different
            // instance for the same record, and the stored item's old type chooses which typed
            // list is changed. Replacing via set keeps the list size, so the for-each loop goes on
            // without a ConcurrentModificationException.
            if(item.compareTo(beneficiary) == 0)
            {
                beneficiary.setStatus(BENEFICIARY_STATUS_UPDATED);
                beneficiary.setModified(true);
                beneficiary.setNewlyAdded(false);

                switch (item.getBeneficiaryType().toUpperCase())
                {
                    case "BENEFICIARY": this.beneficiaries.set(this.beneficiaries.indexOf(item), beneficiary); break;
                    case "CONTINGENT": this.contingentBeneficiaries.set(this.contingentBeneficiaries.indexOf(item), beneficiary); break;
                    case "MINOR": this.trusteeBeneficiaries.set(this.trusteeBeneficiaries.indexOf(item), beneficiary); break;
                }
                allBeneficiaries.set(allBeneficiaries.indexOf(item), beneficiary);
            }
        }
    }

    /**
     * Appends to the primary list only; allBeneficiaries is left as it was.
     */
    public void addBeneficiaries(List<BeneficiaryItemModel> beneficiaries)
    {
        this.beneficiaries.addAll(beneficiaries);
    }

    // Add Or Update to Both `allBeneficiaries` and the list matching the beneficiary type
    public void addOrUpdateBeneficiary(BeneficiaryItemModel beneficiary)
    {
        // An ID of 0 marks a record not yet stored, so it is added with status ADDED; any other ID
        // is treated as an existing record and updated with status UPDATED.
        if(beneficiary.getBeneficiaryID() == 0)
            addBeneficiary(beneficiary);
        else
            updateBeneficiary(beneficiary);
    }

    public void deleteBeneficiary(BeneficiaryItemModel beneficiary)
    {
        // Removal uses equals, so the argument must match the stored entry under
        // BeneficiaryItemModel's equals.
        allBeneficiaries.remove(beneficiary);
        switch (beneficiary.getBeneficiaryType().toUpperCase())
        {
            case "BENEFICIARY": this.beneficiaries.remove(beneficiary); break;
            case "CONTINGENT": this.contingentBeneficiaries.remove(beneficiary); break;
            case "MINOR": this.trusteeBeneficiaries.remove(beneficiary); break;
        }
    }

    /* #################
     * ### Get Methods
     * #################
     */

    public List<BeneficiaryItemModel> getAllBeneficiaries()
    {
        return allBeneficiaries;
    }

    public List<BeneficiaryItemModel> getBeneficiaries()
    {
        return beneficiaries;
    }

    // Sums the percentages of the given list, each truncated to a whole number
    public Float getBeneficiariesTotalPercentage(List<BeneficiaryItemModel> viewsList)
    {
        // Each percentage is cut to its whole part before summing, and null counts as 0: for 33.5,
        // 33.5 and 33 the sum is 33 + 33 + 33 = 99.
        Float totalPercentage = 0f;
        for(BeneficiaryItemModel item : viewsList)
            totalPercentage += (item.getPercentageDbl() == null ? 0f : item.getPercentageDbl().intValue());

        return totalPercentage;
    }

    public List<BeneficiaryItemModel> getContingentBeneficiaries()
    {
        return contingentBeneficiaries;
    }

    public BeneficiaryItemModel getSelectedBeneficiary()
    {
        return selectedBeneficiary;
    }

    public String getSelectedBeneficiaryType()
    {
        return selectedBeneficiary.getBeneficiaryType();
    }

    public List<BeneficiaryItemModel> getTrusteeBeneficiaries()
    {
        return trusteeBeneficiaries;
    }

    public Boolean isValidPercentage(List<BeneficiaryItemModel> itemsToValidate)
    {
        // Compares the boxed Float to exactly 100.0f, so 50.9 and 49.1 sum to 50 + 49 = 99 and
        // fail, and an empty list sums to 0 and fails.
        return getBeneficiariesTotalPercentage(itemsToValidate).equals(100.0f);
    }

    /* #################
     * ### SET Methods
     * #################
     */

    public void setAllBeneficiaries(List<BeneficiaryItemModel> allBeneficiaries)
    {
        // Replaces the combined list wholesale without touching the three typed lists.
        this.allBeneficiaries = allBeneficiaries;
    }

    public void setBeneficiaries(List<BeneficiaryItemModel> beneficiaries)
    {
        // Adds to the combined list before swapping the typed list, so calling it twice puts the
        // entries into allBeneficiaries twice.
        this.allBeneficiaries.addAll(beneficiaries);
        this.beneficiaries = beneficiaries;
    }

    public void setContingentBeneficiaries(List<BeneficiaryItemModel> contingentBeneficiaries)
    {
        this.allBeneficiaries.addAll(contingentBeneficiaries);
        this.contingentBeneficiaries = contingentBeneficiaries;
    }

    public void setSelectedBeneficiary(BeneficiaryItemModel selectedBeneficiary)
    {
        //Set editing to true
        isEditing = true;

        this.selectedBeneficiary = selectedBeneficiary;
    }

    public void setSelectedBeneficiaryType(String beneficiaryType)
    {
        //Set editing to false
        isEditing = false;

        // Init & Insert the given beneficiaryType.
        this.selectedBeneficiary = new BeneficiaryItemModel();
        this.selectedBeneficiary.setBeneficiaryType(beneficiaryType);
    }

    public void setTrusteeBeneficiaries(List<BeneficiaryItemModel> trusteeBeneficiaries)
    {
        this.allBeneficiaries.addAll(trusteeBeneficiaries);
        this.trusteeBeneficiaries = trusteeBeneficiaries;
    }

    public void setValidationOf(String beneficiaryForm, Boolean isValid)
    {
        // Sets the valid flag on every entry of the list named by beneficiaryForm, case ignored;
        // an unknown name changes nothing.
        if(beneficiaryForm.equalsIgnoreCase("BENEFICIARY"))
            for(BeneficiaryItemModel item : this.beneficiaries)
                item.setValid(isValid);

        if(beneficiaryForm.equalsIgnoreCase("CONTINGENT"))
            for(BeneficiaryItemModel item : this.contingentBeneficiaries)
                item.setValid(isValid);

        if(beneficiaryForm.equalsIgnoreCase("MINOR"))
            for(BeneficiaryItemModel item : this.trusteeBeneficiaries)
                item.setValid(isValid);
    }
}
