/*
 * Sorts by name ascending. Equal names then fall back to dates descending, which comes from
 * passing rhs first to the shared date comparison.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import java.util.Comparator;

/**
 * Ascending by name, then descending by date.
 */
public class ComparatorAscNameDescDate implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = ComparatorAscDateAscName.compareNames(lhs, rhs);
        if (compareTo == 0) {
            compareTo = ComparatorAscDateAscName.compareDates(rhs, lhs);
        }
        return compareTo;
    }
}
