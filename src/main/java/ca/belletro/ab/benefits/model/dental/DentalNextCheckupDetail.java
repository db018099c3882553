/*
 * Holds one next-checkup row as four strings: name, value, main text and subtext.
 */
package ca.belletro.ab.benefits.model.dental;

public class DentalNextCheckupDetail {

    private String name;
    private String value;
    private String mainText;
    private String subtext;

    public DentalNextCheckupDetail(String name, String value, String mainText, String subtext) {
        super();
        this.name = name;
        this.value = value;
        this.mainText = mainText;
        this.subtext = subtext;
    }

    public String getMainText() {
        return mainText;
    }

    public String getName() {
        return name;
    }

    /**
     * When the prefix matches, the whole subtext is lowercased and the result is stored back into
     * the field, so later calls return the stripped text. For example "Code: AB12" becomes "ab12".
     * The subtext must not be null.
     */
    public String getSubtext() {

        // strips a leading "code: " prefix, whatever its capitalization
        if(subtext.toLowerCase().startsWith("code: " )){
            subtext = subtext.toLowerCase().replace("code: " ,"").trim();
        }

        return subtext;
    }

    public String getValue() {
        return value;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

}
