/*
 * Reverses both keys by passing rhs first to the shared date comparison and then, on a tie, to the
 * shared name comparison.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import java.util.Comparator;

/**
 * Descending by date, then descending by name.
 */
public class ComparatorDescDateDescName implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = ComparatorAscDateAscName.compareDates(rhs, lhs);
        if (compareTo == 0) {
            compareTo = ComparatorAscDateAscName.compareNames(rhs, lhs);
        }
        return compareTo;
    }
}
