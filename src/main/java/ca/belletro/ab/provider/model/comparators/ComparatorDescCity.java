/*
 * Sorts DelistedProviderItem objects by city in descending order.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.Comparator;

public class ComparatorDescCity implements Comparator<DelistedProviderItem> {

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) {
        // The operands are swapped relative to the ascending comparator, which reverses the order;
        // a null city still throws.
        return rhs.getCity().compareTo(lhs.getCity());
    }

}
