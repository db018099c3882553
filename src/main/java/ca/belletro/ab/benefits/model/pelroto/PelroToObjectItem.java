/*
 * Read-only holder for one item in a coverage section, with a name, a value, a main text and a
 * subtext. The constructor fixes all four, and there are no setters.
 */
package ca.belletro.ab.benefits.model.pelroto;

public class PelroToObjectItem {
    private String mainText;
    private String name;
    private String subtext;
    private String value;

    public PelroToObjectItem(String name, String value, String mainText, String subtext) {
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subtext = subtext;
    }

    public String getMainText() {
        return this.mainText;
    }

    public String getName() {
        return this.name;
    }

    public String getSubtext() {
        return this.subtext;
    }

    public String getValue() {
        return this.value;
    }
}
