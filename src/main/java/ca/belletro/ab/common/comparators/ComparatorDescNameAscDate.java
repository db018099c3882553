/*
 * Reverses the name order by calling the shared name comparison with rhs first. Only equal names
 * fall back to dates in ascending order.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import java.util.Comparator;

/**
 * Descending by name, then ascending by date.
 */
public class ComparatorDescNameAscDate implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = ComparatorAscDateAscName.compareNames(rhs, lhs);
        if (compareTo == 0) {
            compareTo = ComparatorAscDateAscName.compareDates(lhs, rhs);
        }
        return compareTo;
    }
}
