/*
 * Reverses the date order by calling the shared date comparison with rhs first. Equal or
 * unparsable dates then fall back to names ascending.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import java.util.Comparator;

/**
 * Descending by date, then ascending by name.
 */
public class ComparatorDescDateAscName implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = ComparatorAscDateAscName.compareDates(rhs, lhs);
        if (compareTo == 0) {
            compareTo = ComparatorAscDateAscName.compareNames(lhs, rhs);
        }
        return compareTo;
    }
}
