/*
 * Builds the request form for creating or updating a pre-authorized debit from bank account
 * details and the chosen schedule. getDataFormForRequest names the form after the payment action
 * type, attaches the account details as a sub-form, then adds the action, frequency, payment day
 * and direct-deposit match parameters. Whether a payment date exists, read from the
 * PreAuthorizedPaymentManager singleton each time a form is built, decides both the action text
 * and the match flag.
 */
package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentInfoModel;

import app.util.StringUtils;

import app.payment.onetime.PreAuthorizedPaymentManager;

import java.util.ArrayList;
import java.util.List;

public class CreatePADRequestData {

    private static final String ACCOUNT_DATA_SUBFORM_ID = "bankAccountData";

    private static final String ACTION_PARAMETER_ID = "Action";

    private static final String CREATE_PAD = "CreatePAD";

    private static final String CREATE_PAD_UPDATE_DD = "CreatePADUpdateDD";

    private static final String FREQUENCY_ANNUALLY = "ANNUALLY";

    private static final String FREQUENCY_ANNUAL_INCORRECT = "annual";

    private static final String FREQUENCY_SEMIANNUALLY = "SEMIANNUALLY";

    private static final String FREQUENCY_SEMIANNUALLY_INCORRECT = "Twice a year";

    // possible values Y - match with direct deposit, N - no match
    private static final String MATCH_WITH_DD = "matchWithDirectDeposit";

    private static final String PAYMENT_DAY_PARAMETER_ID = "paymentDay";

    private static final String PAYMENT_FREQUENCY_PARAMETER_ID = "paymentFrequency";

    private static final String UPDATE_PAD = "UpdatePAD";

    private static final String UPDATE_PAD_AND_DD = "UpdatePADAndDD";

    /**
     * Package-private and fetched once per instance from the singleton; only its hasPaymentDate
     * field is read, and that read happens while the form is built, not at construction.
     */
    PreAuthorizedPaymentManager paymentManager = PreAuthorizedPaymentManager.getInstance();
    private final AccountDataObject accountDataObject;
    private final PaymentInfoModel paymentInfo;
    private final PaymentActionType paymentActionType;

    /**
     * Stores the three inputs without checks; a null argument surfaces only later, when
     * getDataFormForRequest dereferences it.
     */
    public CreatePADRequestData(AccountDataObject accountDataObject, PaymentInfoModel paymentInfo,
            PaymentActionType paymentType) {
        this.accountDataObject = accountDataObject;
        this.paymentInfo = paymentInfo;
        paymentActionType = paymentType;
    }

    /**
     * Gets the data form.
     *
     * @return the data form
     */
    public ABCDataForm getDataFormForRequest() {
        ABCDataForm dataForm = new ABCDataForm();

        // The form id is the API value of the action type, while the Action parameter added below
        // carries its separate action value, possibly remapped.
        dataForm.setDataFormID(paymentActionType.getApiValue());

        ABCDataSubForm subForm = new ABCDataSubForm();

        subForm.setDataSubFormID(ACCOUNT_DATA_SUBFORM_ID);
        // Account details are copied field by field into an AccountData; the numbers are passed
        // unmasked, including the confirmation copies.
        subForm.setDataObject(AccountData.fromAccountDataObject(accountDataObject));

        dataForm.addDataSubForm(subForm);

        ArrayList<ABCDataParameter> dataParameters = new ArrayList<ABCDataParameter>(3);

        // Action goes in first, so the parameters end up in the order Action, paymentFrequency,
        // paymentDay, matchWithDirectDeposit.
        setActionParameter(dataParameters);

        String paymentFrequency = paymentInfo.getPaymentFrequency();
        // map frequency values the API does not accept to the accepted ones
        if (StringUtils.hasValue(paymentFrequency) && paymentFrequency.equalsIgnoreCase(FREQUENCY_ANNUAL_INCORRECT)) {
            paymentFrequency = FREQUENCY_ANNUALLY;
        }

        if (StringUtils.hasValue(paymentFrequency)
                && paymentFrequency.equalsIgnoreCase(FREQUENCY_SEMIANNUALLY_INCORRECT)) {
            paymentFrequency = FREQUENCY_SEMIANNUALLY;
        }

        // Every frequency is upper-cased, so 'monthly' is sent as 'MONTHLY' and 'Twice a year' as
        // 'SEMIANNUALLY'; a null frequency skips both checks and then throws NullPointerException
        // here.
        paymentFrequency = paymentFrequency.toUpperCase();
        dataParameters.add(new ABCDataParameter(PAYMENT_FREQUENCY_PARAMETER_ID, paymentFrequency, "text"));
        dataParameters.add(new ABCDataParameter(PAYMENT_DAY_PARAMETER_ID, String.valueOf(paymentInfo.getPaymentDay()),
            "text"));
        // Sends Y when the manager has a payment date and N otherwise, the same condition that
        // remaps the action in setActionParameter.
        dataParameters.add(new ABCDataParameter(MATCH_WITH_DD, paymentManager.hasPaymentDate ? "Y" : "N", "text"));

        dataForm.setDataParameters(dataParameters);

        return dataForm;
    }

    public PaymentActionType getPaymentActionType() {
        return paymentActionType;
    }

    /**
     * Adds the Action parameter, widening the action when a payment date exists: with
     * hasPaymentDate true, UpdatePAD becomes UpdatePADAndDD and CreatePAD becomes
     * CreatePADUpdateDD, both matched case-insensitively; any other action value, or any value
     * when hasPaymentDate is false, is sent unchanged.
     */
    private void setActionParameter(List<ABCDataParameter> dataParameters) {
        // string based Action type from the payment action type.
        String actionValue = paymentActionType.getActionValue();
        if (UPDATE_PAD.equalsIgnoreCase(actionValue) && paymentManager.hasPaymentDate) {
            actionValue = UPDATE_PAD_AND_DD;
        }
        else if (CREATE_PAD.equalsIgnoreCase(actionValue) && paymentManager.hasPaymentDate) {
            actionValue = CREATE_PAD_UPDATE_DD;
        }
        dataParameters.add(new ABCDataParameter(ACTION_PARAMETER_ID, actionValue, "text"));
    }

    /**
     * The Class AccountData.
     */
    public static class AccountData {

        /**
         * From account data object.
         *
         * @param accountData
         *            the account data
         * @return the account data
         */
        public static AccountData fromAccountDataObject(AccountDataObject accountData) {
            return getDataForAccountObject(accountData);
        }

        /**
         * Gets the data for account object.
         *
         * @param accountData
         *            the account data
         * @return the data for account object
         */
        private static AccountData getDataForAccountObject(AccountDataObject accountData) {
            // Builds a fresh AccountData on each call, copying eight getters of the source
            // one-to-one; a null accountData throws NullPointerException.
            AccountData data = new AccountData();
            data.accountHolderName = accountData.getAccountHolderName();
            data.financialInstitution = accountData.getFinancialInstitution();
            data.transitNumber = accountData.getTransitNumber();
            data.institutionNumber = accountData.getInstitutionNumber();
            data.accountNumber = accountData.getAccountNumber();
            data.confirmTransitNumber = accountData.getConfirmTransitNumber();
            data.confirmInstitutionNumber = accountData.getConfirmInstitutionNumber();
            data.confirmAccountNumber = accountData.getConfirmAccountNumber();

            return data;
        }

        /** The account holder name. */
        String accountHolderName;

        /** The account number. */
        String accountNumber;

        /** The financial institution. */
        String financialInstitution;

        /** The transit number. */
        String transitNumber;

        /** The institution number. */
        String institutionNumber;

        /** The confirm transit number. */
        String confirmTransitNumber;

        /** The confirm institution number. */
        String confirmInstitutionNumber;

        /** The confirm account number. */
        String confirmAccountNumber;

        /**
         * Private so AccountData is only produced through fromAccountDataObject.
         */
        private AccountData() {
        }
    }
}
