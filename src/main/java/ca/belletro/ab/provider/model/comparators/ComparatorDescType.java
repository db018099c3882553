/*
 * Sorts DelistedProviderItem objects by type in descending order.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.Comparator;

public class ComparatorDescType implements Comparator<DelistedProviderItem> {

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) {
        // The operands are swapped relative to the ascending comparator; a null type throws.
        return rhs.getType().compareTo(lhs.getType());
    }

}
