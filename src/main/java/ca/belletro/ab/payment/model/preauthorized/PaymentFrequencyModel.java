package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.view.DropDown;

/**
 * Model object for payment frequency drop down items.
 * 
 */
public class PaymentFrequencyModel implements DropDown.DropDownItem {

    /**
     * Inactive flag is kept as text here, unlike the boolean in PaymentDateModel.
     */
    private String inactiveFlag;

    private String screenLabel;

    private String frequencyCode;

    // Duplicates screenLabel when built from a screen label.
    private String billFrequency;

    /**
     * billFrequency is set to the screen label, not the frequency code.
     */
    public PaymentFrequencyModel(String screenLabel, String frequencyCode) {
        this.screenLabel = screenLabel;
        billFrequency = this.screenLabel;
        this.frequencyCode = frequencyCode;
    }

    /**
     * With no arguments all fields stay null, so the label and toString are null until filled from
     * outside.
     */
    public PaymentFrequencyModel() {

    }

    /**
     * Gets the bill frequency.
     * 
     * @return the billFrequency
     */
    public String getBillFrequency() {
        return billFrequency;
    }

    @Override
    public String getDropDownLabel() {
        return screenLabel;
    }

    /**
     * Gets the frequency code.
     * 
     * @return the frequencyCode
     */
    public String getFrequencyCode() {
        return frequencyCode;
    }

    /**
     * Gets the inactive flag.
     * 
     * @return the inactiveFlag
     */
    public String getInactiveFlag() {
        return inactiveFlag;
    }

    /**
     * Gets the screen label.
     * 
     * @return the screen label
     */
    public String getScreenLabel() {
        return screenLabel;
    }

    /**
     * Returns the screen label as a string.
     */
    @Override
    public String toString() {
        return screenLabel;
    }
}
