/*
 * Sorts DelistedProviderItem objects by provider name in descending order.
 */
package ca.belletro.ab.provider.model.comparators;

import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.Comparator;

public class ComparatorDescProvider implements Comparator<DelistedProviderItem> 
{

    @Override
    public int compare(DelistedProviderItem lhs, DelistedProviderItem rhs) 
    {
        // The operands are swapped relative to the ascending comparator; a null provider throws.
        return rhs.getProvider().compareTo(lhs.getProvider());
    }

}
