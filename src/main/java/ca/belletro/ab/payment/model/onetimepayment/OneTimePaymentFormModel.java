/*
 * Holds the choices made while filling in a one-time payment (amount, card or bank details, due
 * date, methods) and turns them into label/value rows for a review screen. The setters fill the
 * state, and getReviewItems rebuilds the rows on demand. useExistingPaymentMethod picks the source
 * of the method rows: this model's own card and bank fields when true, or the ReviewPADModel's
 * card and account objects when false. setReviewModel must be called before getReviewItems.
 */
package ca.belletro.ab.payment.model.onetimepayment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.CreditCardDataObject;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.ReviewPADModel;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OneTimePaymentFormModel {
    private AccountDataObject bankAccountInfo;
    private double paymentAmount;
    private PaymentCardParameter paymentCardInfo;
    private String paymentDueDate;
    private PaymentMethod paymentMethodOnFile;
    private ReviewPADModel reviewModel;
    private PaymentMethod selectedPaymentMethod;
    private boolean useExistingPaymentMethod;
    private static final String IDEM_DATA_TYPE = "text";

    private List<SimpleDataObject> reviewItems = new ArrayList<>();

    public OneTimePaymentFormModel() {
    }

    /**
     * Add a review item that has a key value pair to the list
     *
     * @param key   Key of an item to display
     * @param value Value of a key item to display
     */
    private void addReviewItem(int key, String value) {
        // Labels are upper-cased with the default locale before display. The first constructor
        // argument is always empty and the type is always "text".
        SimpleDataObject review = new SimpleDataObject("", StringUtils.getStringById(key).toUpperCase(), value, IDEM_DATA_TYPE);
        reviewItems.add(review);
    }

    private void createReviewItems() {
        // Clearing first lets repeated calls produce the same rows instead of appending to them.
        reviewItems.clear();
        // reviewModel is dereferenced here on both branches, so getReviewItems throws
        // NullPointerException if no review model was set, even when existing methods are used.
        CreditCardDataObject creditCardDataObject = reviewModel.getCreditCardDataObject();
        AccountDataObject accountDataObject = reviewModel.getAccountDataObject();

        // The amount row always comes first, whatever the method, formatted through
        // StringUtils.formatDollarAmount.
        addReviewItem(R.string.payment_one_time_add_amount_title, StringUtils.formatDollarAmount(getPaymentAmount()));

        // Each non-null source adds its own block, and the blocks start with a payment-method row.
        // An existing card alone gives four rows (amount, method, holder, number), and an existing
        // bank account gives seven. If both are set, both blocks appear, with two method rows.
        if (this.isUseExistingPaymentMethod()) {
            if (paymentCardInfo != null) {
                addReviewItem(R.string.payment_payment_method, StringUtils.toTitleCaseWords(this.paymentCardInfo.getCreditCardTypeString()));
                addReviewItem(R.string.payment_add_payment_card_holder_name_hint, paymentCardInfo.getHolderName());
                addReviewItem(R.string.payment_add_payment_card_number_hint, paymentCardInfo.getCardNumber());
            }

            if (bankAccountInfo != null) {
                addReviewItem(R.string.payment_payment_method, StringUtils.getStringById(R.string.selector_bank_account_label));
                addReviewItem(R.string.financial_institution_label, bankAccountInfo.getFinancialInstitution());
                addReviewItem(R.string.account_holder_hint_label, bankAccountInfo.getAccountHolderName());
                addReviewItem(R.string.transit_number, bankAccountInfo.getTransitNumber());
                addReviewItem(R.string.institution_number, bankAccountInfo.getInstitutionNumber());
                addReviewItem(R.string.account_number, bankAccountInfo.getAccountNumber());
            }
        } else {
            // A newly entered card also shows expiry and CVV, which the existing-card branch
            // leaves out. With a new card only, the list has six rows.
            if (creditCardDataObject != null) {
                addReviewItem(R.string.payment_payment_method, creditCardDataObject.getCardTypeDescription());
                addReviewItem(R.string.payment_add_payment_card_holder_name_hint, creditCardDataObject.getHolderName());
                addReviewItem(R.string.payment_add_payment_card_number_hint, creditCardDataObject.getFormattedCardNumber());
                addReviewItem(R.string.payment_add_payment_card_expiry_title, creditCardDataObject.getExpiryInput());
                addReviewItem(R.string.payment_add_payment_cvv_hint, creditCardDataObject.getCvvNumber());
            }

            if (accountDataObject != null) {
                addReviewItem(R.string.payment_payment_method, StringUtils.getStringById(R.string.selector_bank_account_label));
                addReviewItem(R.string.financial_institution_label, accountDataObject.getFinancialInstitution());
                addReviewItem(R.string.account_holder_hint_label, accountDataObject.getAccountHolderName());
                addReviewItem(R.string.transit_number, accountDataObject.getTransitNumber());
                addReviewItem(R.string.institution_number, accountDataObject.getInstitutionNumber());
                addReviewItem(R.string.account_number, accountDataObject.getAccountNumber());
            }
        }
    }

    public AccountDataObject getBankAccountInfo() {
        return bankAccountInfo;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public PaymentCardParameter getPaymentCardInfo() {
        return paymentCardInfo;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public PaymentMethod getPaymentMethodOnFile() {
        return paymentMethodOnFile;
    }

    public List<SimpleDataObject> getReviewItems() {
        // Always rebuilt from current state, so setter changes show up on the next call. The
        // returned list is the model's own instance.
        createReviewItems();
        return this.reviewItems;
    }

    public ReviewPADModel getReviewModel() {
        return reviewModel;
    }

    public PaymentMethod getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public boolean isUseExistingPaymentMethod() {
        return this.useExistingPaymentMethod;
    }

    public void setBankAccountInfo(AccountDataObject bankAccountInfo) {
        this.bankAccountInfo = bankAccountInfo;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentCardInfo(PaymentCardParameter paymentCardInfo) {
        this.paymentCardInfo = paymentCardInfo;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setPaymentMethodOnFile(PaymentMethod paymentMethodOnFile) {
        this.paymentMethodOnFile = paymentMethodOnFile;
    }

    public void setReviewModel(ReviewPADModel reviewModel) {
        this.reviewModel = reviewModel;
    }

    public void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    public void setUseExistingPaymentMethod(boolean useExistingPaymentMethod) {
        this.useExistingPaymentMethod = useExistingPaymentMethod;
    }
}
