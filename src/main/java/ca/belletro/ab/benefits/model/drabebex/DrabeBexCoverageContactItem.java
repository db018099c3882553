/*
 * Holds one contact entry: name, value, main text and subtext. The constructor takes them in a
 * different order from the field declarations, and the class has getters but no setters.
 */
package ca.belletro.ab.benefits.model.drabebex;

public class DrabeBexCoverageContactItem {
    private String mainText;
    private String name;
    private String subtext;
    private String value;

    public DrabeBexCoverageContactItem(String name, String value, String mainText, String subtext) {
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
