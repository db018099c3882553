/*
 * Immutable pair of a display label and an id for one reason choice. The constructor takes the
 * label first, then the id.
 */
package ca.belletro.ab.profile.models.beltaLix;

/**
 * One cancellation reason offered in the reason list: its label and its id.
 */
public class CancelReasonTypeModel {
    private final String radioButtonLabel;
    private final String id;

    public CancelReasonTypeModel(String radioButtonLabel, String id) {
        this.radioButtonLabel = radioButtonLabel;
        this.id = id;
    }

    public String getRadioButtonLabel() {
        return radioButtonLabel;
    }

    public String getId() {
        return id;
    }
}
