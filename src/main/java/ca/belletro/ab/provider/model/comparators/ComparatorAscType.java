/*
 * Sorts DelistedProviderItem objects by type in ascending order.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.Comparator;

public class ComparatorAscType implements Comparator<DelistedProviderItem> {

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) 
    {
        // Case-sensitive comparison by character code; a null type throws a NullPointerException.
        return lhs.getType().compareTo(rhs.getType());
    }

}
