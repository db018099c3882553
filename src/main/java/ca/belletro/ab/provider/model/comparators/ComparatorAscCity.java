/*
 * Sorts DelistedProviderItem objects by city in ascending order.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.Comparator;

public class ComparatorAscCity implements Comparator<DelistedProviderItem> {

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) 
    {
        // String.compareTo is case-sensitive and orders by character code, so "Zurich" sorts
        // before "apple"; a null city throws a NullPointerException.
        return lhs.getCity().compareTo(rhs.getCity());
    }

}
