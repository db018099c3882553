package ca.belletro.ab.profile.models.beltaLix;

import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

/**
 * This class supports parsing JSON data to create a Cancel Benefit Plan Confirmed screen
 */
public class BeltaLixCancelConfirmModel {

    // the main keys of the benefit plan cancel confirm datsForm
    private static final String CONFIRM_MSG_TITLE_TEXT = "CONFIRM_MSG_TITLE_TEXT";
    private static final String CONFIRM_MSG_BODY_TEXT = "CONFIRM_MSG_BODY_TEXT";


    private String confirmMsgTitleText;
    private String confirmMsgBodyText;

    /**
     * Nothing in this class reads or fills this list; it stays empty.
     */
    private List<TypedDataObject<Object>> details = new ArrayList<TypedDataObject<Object>>();

    /**
     * Constructor that receives the ABCDataForm, and parses the fields of the ABCDataForm
     * @param form ABCDataForm
     */
    public BeltaLixCancelConfirmModel(ABCDataForm form) {
        // Any exception while reading the form is printed and swallowed, so the object is still
        // built and both texts stay null if parsing failed.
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
        // These keys are read through getDataParameter, not from the data object, so they come
        // from the form's parameter set.
        this.confirmMsgBodyText = form.getDataParameter(CONFIRM_MSG_BODY_TEXT);
    }

    public String getConfirmMsgBodyText() {
        return confirmMsgBodyText;
    }

    public String getConfirmMsgTitleText() {
        return confirmMsgTitleText;
    }

}
