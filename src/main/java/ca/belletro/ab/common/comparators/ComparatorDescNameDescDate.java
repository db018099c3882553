/*
 * Passes rhs first to both shared comparisons, so names and then dates run descending. Dates
 * decide only when the names are equal.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import java.util.Comparator;

/**
 * Descending by name, then descending by date.
 */
public class ComparatorDescNameDescDate implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = ComparatorAscDateAscName.compareNames(rhs, lhs);
        if (compareTo == 0) {
            compareTo = ComparatorAscDateAscName.compareDates(rhs, lhs);
        }
        return compareTo;
    }
}
