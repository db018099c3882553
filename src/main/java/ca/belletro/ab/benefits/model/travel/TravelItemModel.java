/*
 * Read-only holder for one travel entry; TravelCoverageModel picks entries out by comparing the
 * name, ignoring case. The constructor sets the four strings once.
 */
package ca.belletro.ab.benefits.model.travel;

public class TravelItemModel {
    private String mainText;
    private String name;
    private String subtext;
    private String value;

    public TravelItemModel(String name, String value, String mainText, String subtext) {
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

    public String getSubText() {
        return this.subtext;
    }

    public String getValue() {
        return this.value;
    }
}
