// Stand-in for the outside reporter's keyed value (not served).
package reporting;

public final class ReportEntry {
    public final String name, value;

    public ReportEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
