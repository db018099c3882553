/*
 * Holds a list of beneficiary items given at construction and returns that same list reference,
 * with no copy and no setter.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import java.util.List;

public class BeneficiariesListModel {

    private List<BeneficiaryItemModel> beneficiariesList;

    public BeneficiariesListModel(List<BeneficiaryItemModel> beneficiariesList) {
        this.beneficiariesList = beneficiariesList;
    }

    public List<BeneficiaryItemModel> getBeneficiariesList() {
        return beneficiariesList;
    }

}
