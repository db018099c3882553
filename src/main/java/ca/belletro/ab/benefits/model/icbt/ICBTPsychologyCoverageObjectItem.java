/*
 * Holds the four strings of one ICBT coverage entry; they are set only by the constructor and read
 * through getters, and the subText argument is stored in the field named subtext.
 */
package ca.belletro.ab.benefits.model.icbt;

public class ICBTPsychologyCoverageObjectItem {

    public ICBTPsychologyCoverageObjectItem(String name, String value, String mainText, String subText) {
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subtext = subText;
    }

    private String name;
    private String value;
    private String mainText;
    private String subtext;

    public String getMainText() {
        return mainText;
    }

    public String getName() {
        return name;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getValue() {
        return value;
    }

}
