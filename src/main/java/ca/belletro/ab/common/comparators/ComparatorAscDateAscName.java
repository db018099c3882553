/*
 * Orders SortableItem rows by their formatted date and breaks ties by their formatted name, both
 * ascending. The other seven comparators reuse compareDates and compareNames and swap the
 * arguments to reverse a key.
 */
package ca.belletro.ab.common.comparators;

import ca.belletro.ab.account.model.SortableItem;

import app.util.DateUtils;

import java.util.Comparator;
import java.util.Date;

/**
 * Ascending by date, then ascending by name. Holds the date and name comparisons the other
 * date/name comparators share.
 */
public class ComparatorAscDateAscName implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem lhs, SortableItem rhs) {
        int compareTo = compareDates(lhs, rhs);
        return compareTo != 0 ? compareTo : compareNames(lhs, rhs);
    }

    /**
     * Dates are tried as short dates first and then as ISO; a pair that parses neither way, or
     * has no dates (the claims' cards), counts as equal.
     */
    static int compareDates(SortableItem lhs, SortableItem rhs) {
        try {
            // If either side fails to parse as a short date, the whole pair is retried as ISO
            // dates, so both sides must share a format to be ordered.
            return DateUtils.parseShortDate(lhs.getFormattedDate()).compareTo(DateUtils.parseShortDate(rhs.getFormattedDate()));
        } catch (Exception e) {
            try {
                Date ldate = DateUtils.parseIsoDate(lhs.getFormattedDate());
                Date rdate = DateUtils.parseIsoDate(rhs.getFormattedDate());
                return ldate.compareTo(rdate);
            } catch (Exception ex) {
                return 0;
            }
        }
    }

    static int compareNames(SortableItem lhs, SortableItem rhs) {
        // String.valueOf turns a null name into "null", which is then compared like any other
        // text, ignoring case.
        return String.valueOf(lhs.getFormattedName()).compareToIgnoreCase(String.valueOf(rhs.getFormattedName()));
    }
}
