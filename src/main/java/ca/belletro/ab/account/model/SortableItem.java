/*
 * Holds the display name and date strings of a list row. Its natural order is whatever
 * ComparatorDescDateAscName returns, so sorting these rows without a comparator matches sorting
 * with that one.
 */
package ca.belletro.ab.account.model;

import ca.belletro.ab.common.comparators.ComparatorDescDateAscName;

/**
 * A list row that the date/name comparators sort: its shown name and date. The lists sort it
 * naturally newest date first (letters, completed claims).
 */
public class SortableItem implements Comparable<SortableItem> {
    private String formattedName;
    private String formattedDate;

    public String getFormattedName() {
        return formattedName;
    }

    public void setFormattedName(String formattedName) {
        this.formattedName = formattedName;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public int compareTo(SortableItem other) {
        // A new comparator is created for every comparison.
        return new ComparatorDescDateAscName().compare(this, other);
    }
}
