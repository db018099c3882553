/*
 * Sorts DelistedProviderItem objects by provider name in ascending order.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.Comparator;

public class ComparatorAscProvider implements Comparator<DelistedProviderItem> 
{

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) 
    {
        // Case-sensitive comparison by character code; a null provider throws a
        // NullPointerException.
        return lhs.getProvider().compareTo(rhs.getProvider());
    }

}
