/*
 * Sorts by date ascending and, on equal dates, by name descending; passing rhs first to the shared
 * name comparison is what reverses the name order.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import java.util.Comparator;

/**
 * Ascending by date, then descending by name.
 */
public class ComparatorAscDateDescName implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = ComparatorAscDateAscName.compareDates(lhs, rhs);
        if (compareTo == 0) {
            compareTo = ComparatorAscDateAscName.compareNames(rhs, lhs);
        }
        return compareTo;
    }
}
