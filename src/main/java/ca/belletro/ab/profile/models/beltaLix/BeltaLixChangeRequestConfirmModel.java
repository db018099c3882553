package ca.belletro.ab.profile.models.beltaLix;

import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

/**
 * This class supports parsing JSON data to create a Change Benefit Plan Request Confirmed screen
 */
public class BeltaLixChangeRequestConfirmModel {

    // the main keys of the benefit plan change request confirm datsForm
    private static final String CONFIRM_MSG_TITLE_TEXT = "CONFIRM_MSG_TITLE_TEXT";
    private static final String CONFIRM_MSG_BODY_TEXT = "CONFIRM_MSG_BODY_TEXT";


    private String confirmMsgTitleText;
    private String confirmMsgBodyText;

    /**
     * This list is never filled or read in this class.
     */
    private List<TypedDataObject<Object>> details = new ArrayList<TypedDataObject<Object>>();

    /**
     * Constructor that receives the ABCDataForm, and parses the fields of the ABCDataForm
     * @param form ABCDataForm
     */
    public BeltaLixChangeRequestConfirmModel(ABCDataForm form) {
        // Any exception is printed and swallowed, so a bad form leaves both texts null instead of
        // stopping the screen.
        try {
            parseDataForm(form);
        }
        catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Parses the confirm message texts of the data form
     * @param form ABCDataForm having all the elements that are required to show the screen
     */
    private void parseDataForm(ABCDataForm form) {

        // use the datForm to get the field values
        this.confirmMsgTitleText = form.getDataParameter(CONFIRM_MSG_TITLE_TEXT);
        // Both texts are read from the data parameters, with the same keys as the cancel
        // confirmation.
        this.confirmMsgBodyText = form.getDataParameter(CONFIRM_MSG_BODY_TEXT);
    }

    public String getConfirmMsgBodyText() {
        return confirmMsgBodyText;
    }

    public String getConfirmMsgTitleText() {
        return confirmMsgTitleText;
    }
}
