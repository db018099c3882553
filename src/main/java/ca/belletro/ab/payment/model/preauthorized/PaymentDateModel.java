package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.view.DropDown;

/**
 * Model object for direct debit bill cycle items.
 * 
 */
public class PaymentDateModel implements DropDown.DropDownItem {

    /**
     * Bill cycle day shown in the drop down; the label and toString both use the number as text.
     */
    private int billCycle;

    private boolean inactiveFlag;

    /** The screen label. */
    private String screenLabel;

    /**
     * @return the billCycle
     */
    public int getBillCycle() {
        return billCycle;
    }

    /**
     * Label is the numeric cycle, not screenLabel, so screenLabel is never shown in the drop down.
     */
    @Override
    public String getDropDownLabel() {
        return String.valueOf(billCycle);
    }

    public String getScreenLabel() {
        return screenLabel;
    }

    /**
     * @return the inactiveFlag
     */
    public boolean isInactiveFlag() {
        return inactiveFlag;
    }

    @Override
    public String toString() {
        return String.valueOf(billCycle);
    }
}
