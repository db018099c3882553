/*
 * Pairs a name with the SimpleItemModel that holds its deductible details; both are fixed by the
 * constructor.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.common.models.SimpleItemModel;

public class DeductibleItemModel {
    private String name;
    private SimpleItemModel deductibleInfo;

    public DeductibleItemModel(String name, SimpleItemModel deductibleInfo) {
        this.name = name;
        this.deductibleInfo = deductibleInfo;
    }

    public SimpleItemModel getDeductibleInfo() {
        return deductibleInfo;
    }

    public String getName() {
        return name;
    }
}
