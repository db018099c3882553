package ca.belletro.ab.account.model;

/**
 * A list row that the date/name comparators sort: its shown name and date.
 */
public class SortableItem {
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
}
