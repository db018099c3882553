/*
 * Holds a patient id and a label shaped as name, " - ", birthdate, split again on each call;
 * without that separator getBirthdate throws and getName returns the whole label.
 */
package ca.belletro.ab.claims.model.vision;

public class PatientModel {
    private String id;
    private String label;

    public PatientModel(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getBirthdate() {
        return label.split(" - ")[1];
    }

    public String getName() {
        return label.split(" - ")[0];
    }

}
