/*
 * Pairs a card title with its list of detail items. Both are stored as given and read back through
 * getters.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.models.SimpleItemModel;

import java.util.List;

public class SpendingAccountCoverageCardModel {
    private String cardTitle;
    private List<SimpleItemModel> details;

    public SpendingAccountCoverageCardModel(String cardTitle, List<SimpleItemModel> details) {
        this.cardTitle = cardTitle;
        this.details = details;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public List<SimpleItemModel> getDetails() {
        return details;
    }
}
