package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.R;

/**
 * Enum to hold the types of drug search types
 */
public enum DrugSearchType
{
    /**
     * The constant order defines ordinal() and values() order, so reordering changes anything that
     * relies on either.
     */
    DRUG_NAME(R.string.drug_search_by_name),

    DIN(R.string.drug_search_by_din),

    DIABETIC(R.string.drug_search_by_diabetic_spl);

    /**
     * Public and non-final, so code outside the enum can reassign the label of a shared constant.
     */
    public int labelResourceId;

    DrugSearchType(int textId)
    {
        labelResourceId = textId;
    }
}
