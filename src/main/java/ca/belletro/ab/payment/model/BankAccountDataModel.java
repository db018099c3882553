/*
 * Model behind a bank account (PAD) form. The constructor takes the holder name and the three
 * account numbers with their confirmation copies, and setters add the action type, payment
 * frequency and day of month. getDataFormForRequest packs the account fields into an
 * AccountDataObject through its Builder, places it in a bankAccountData subform of a ValidatePAD
 * form, and adds three text parameters. The Action parameter is adjusted using the hasPaymentDate
 * flag that PreAuthorizedPaymentManager's shared instance holds when the form is built.
 */
package ca.belletro.ab.payment.model;

import app.payment.onetime.PreAuthorizedPaymentManager;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.Arrays;

public class BankAccountDataModel {
    /**
     * Ids and action strings used to key and fill the request form; the two combined action values
     * are what getActionParameter substitutes.
     */
    private static final String ACCOUNT_DATA_SUBFORM_ID = "bankAccountData";
    private static final String ACTION_PARAMETER_ID = "Action";
    private static final String CREATE_PAD = "CreatePAD";
    private static final String CREATE_PAD_UPDATE_DD = "CreatePADUpdateDD";
    private static final String MATCH_WITH_DD = "matchWithDirectDeposit";
    private static final String PAYMENT_DAY_PARAMETER_ID = "paymentDay";
    private static final String PAYMENT_FREQUENCY_PARAMETER_ID = "paymentFrequency";
    private static final String UPDATE_PAD = "UpdatePAD";
    private static final String UPDATE_PAD_AND_DD = "UpdatePADAndDD";
    private static final String VALIDATE_ACCOUNT_REQUEST_SUBFORM_ID = "ValidatePAD";
    private String accountHolderName;
    private String accountNumber;
    /**
     * These two flags are stored and read back only; getDataFormForRequest does not put them in
     * the form.
     */
    private boolean authorizedRepresentative;
    private String confirmAccountNumber;
    private String confirmInstitutionNumber;
    private String confirmTransitNumber;
    private String effectiveDate;
    private boolean hasRecurrenceData;
    private String institutionNumber;
    private PaymentActionType paymentActionType;
    /**
     * An int, so it is 0 when never set and is then sent as "0".
     */
    private int paymentDayOfMonth;
    private String paymentFrequency;
    private String transitNumber;

    public BankAccountDataModel(String accountHolderName, String transitNumber, String institutionNumber, String accountNumber, String confirmTransitNumber, String confirmInstitutionNumber, String confirmAccountNumber) {
        this.accountHolderName = accountHolderName;
        this.transitNumber = transitNumber;
        this.institutionNumber = institutionNumber;
        this.accountNumber = accountNumber;
        this.confirmTransitNumber = confirmTransitNumber;
        this.confirmInstitutionNumber = confirmInstitutionNumber;
        this.confirmAccountNumber = confirmAccountNumber;
    }

    /**
     * Copies only the seven account fields; the other AccountDataObject fields stay null.
     */
    private AccountDataObject buildDataObject() {
        return new AccountDataObject.Builder().accountHolderName(this.accountHolderName).accountNumber(this.accountNumber).transitNumber(this.transitNumber).institutionNumber(this.institutionNumber).confirmAccountNumber(this.confirmAccountNumber).confirmInstitutionNumber(this.confirmInstitutionNumber).confirmTransitNumber(this.confirmTransitNumber).build();
    }

    /**
     * The shared manager's hasPaymentDate decides the final value. With the flag set, UpdatePAD
     * becomes UpdatePADAndDD and CreatePAD becomes CreatePADUpdateDD, both matched ignoring case;
     * every other action, or a false flag, is sent unchanged. paymentActionType must be set, or
     * the first line throws NullPointerException.
     */
    private ABCDataParameter getActionParameter() {
        String actionValue = this.paymentActionType.getActionValue();
        PreAuthorizedPaymentManager instance = PreAuthorizedPaymentManager.getInstance();
        if ("UpdatePAD".equalsIgnoreCase(actionValue) && instance.hasPaymentDate) {
            actionValue = UPDATE_PAD_AND_DD;
        } else if ("CreatePAD".equalsIgnoreCase(actionValue) && instance.hasPaymentDate) {
            actionValue = CREATE_PAD_UPDATE_DD;
        }
        return new ABCDataParameter(ACTION_PARAMETER_ID, actionValue, "text");
    }

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getConfirmAccountNumber() {
        return this.confirmAccountNumber;
    }

    public String getConfirmInstitutionNumber() {
        return this.confirmInstitutionNumber;
    }

    public String getConfirmTransitNumber() {
        return this.confirmTransitNumber;
    }

    /**
     * The parameters are always in the order Action, paymentFrequency, paymentDay.
     * paymentFrequency is passed as is, even when it is null.
     */
    public ABCDataForm getDataFormForRequest() {
        ABCDataForm form = new ABCDataForm();
        ABCDataSubForm subForm = new ABCDataSubForm();
        subForm.setDataSubFormID(ACCOUNT_DATA_SUBFORM_ID);
        subForm.setDataObject(buildDataObject());
        form.setDataFormID(VALIDATE_ACCOUNT_REQUEST_SUBFORM_ID);
        form.addDataSubForm(subForm);
        // Arrays.asList returns a fixed-size list, so the form's parameter list cannot grow or
        // shrink afterwards.
        form.setDataParameters(Arrays.asList(new ABCDataParameter[]{getActionParameter(), new ABCDataParameter(PAYMENT_FREQUENCY_PARAMETER_ID, this.paymentFrequency, "text"), new ABCDataParameter(PAYMENT_DAY_PARAMETER_ID, String.valueOf(this.paymentDayOfMonth), "text")}));
        return form;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getInstitutionNumber() {
        return this.institutionNumber;
    }

    public PaymentActionType getPaymentActionType() {
        return this.paymentActionType;
    }

    public int getPaymentDayOfMonth() {
        return this.paymentDayOfMonth;
    }

    public String getPaymentFrequency() {
        return this.paymentFrequency;
    }

    public String getTransitNumber() {
        return this.transitNumber;
    }

    public boolean isAuthorizedRepresentative() {
        return this.authorizedRepresentative;
    }

    public boolean isHasRecurrenceData() {
        return this.hasRecurrenceData;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAuthorizedRepresentative(boolean authorizedRepresentative) {
        this.authorizedRepresentative = authorizedRepresentative;
    }

    public void setConfirmAccountNumber(String confirmAccountNumber) {
        this.confirmAccountNumber = confirmAccountNumber;
    }

    public void setConfirmInstitutionNumber(String confirmInstitutionNumber) {
        this.confirmInstitutionNumber = confirmInstitutionNumber;
    }

    public void setConfirmTransitNumber(String confirmTransitNumber) {
        this.confirmTransitNumber = confirmTransitNumber;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setHasRecurrenceData(boolean hasRecurrenceData) {
        this.hasRecurrenceData = hasRecurrenceData;
    }

    public void setInstitutionNumber(String institutionNumber) {
        this.institutionNumber = institutionNumber;
    }

    public void setPaymentActionType(PaymentActionType paymentActionType) {
        this.paymentActionType = paymentActionType;
    }

    public void setPaymentDayOfMonth(int paymentDayOfMonth) {
        this.paymentDayOfMonth = paymentDayOfMonth;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }
}
