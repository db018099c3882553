/*
 * Holds the state of a one-time payment in a lazily created singleton. The landing model supplies
 * the offered payment methods, and the form model holds the chosen method and amount. The
 * confirmed model is stored later by the confirmation callback. submitPayment reads the form model
 * to choose bank-account or credit-card validation and sends the amount as a two-decimal string.
 * The processing and paymentCompleted live data both start as false.
 */
package app.payment.onetime;

import androidx.lifecycle.MutableLiveData;

import app.actions.MultiActionCallback;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.PaymentTypeModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentMethod;

import app.util.ActivityOutcomeHandler;

import app.payment2.ValidateBankAccountRequest;

import app.payment2.ValidateCreditCardRequest;

import app.claims.drugexpense.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class OneTimePaymentManager extends BaseManager {

    public static OneTimePaymentManager instance;
    public OneTimePaymentConfirmedModel confirmedModel;
    public OneTimePaymentFormModel formModel;
    public OneTimePaymentLandingModel landingModel;
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> paymentCompleted = new MutableLiveData<>(false);

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized OneTimePaymentManager getInstance() {
        if (instance == null) {
            instance = new OneTimePaymentManager();
        }
        return instance;
    }

    public String formatPaymentAmount() {
        double amount = formModel.getPaymentAmount();
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; for
        // example, 12.5 becomes "12.50" and 3.456 becomes "3.46".
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /**
     * Maps each landing payment method to a PaymentTypeModel of its caption and API code, dropping
     * methods whose enum is NONE. Capacity is sized for the full input, so the result can be
     * shorter. An empty method list gives an empty result.
     */
    public ArrayList buildPaymentTypes() {
        List<OneTimePaymentMethod> paymentMethods = landingModel.getPaymentMethods();

        ArrayList result = new ArrayList(paymentMethods.size());

        for (OneTimePaymentMethod value : paymentMethods) {
            PaymentMethod paymentMethodEnum = value.asPaymentMethodEnum();
            if (!PaymentMethod.NONE.equals(paymentMethodEnum)) {
                PaymentTypeModel paymentTypeModel = new PaymentTypeModel(value.getCaption(), paymentMethodEnum.getApiCode());
                result.add(paymentTypeModel);
            }
        }

        return result;
    }

    public void submitPayment(ActivityOutcomeHandler callback) {

        // A bank-account selection goes to bank validation; every other selection, including none,
        // goes to credit-card validation.
        if (PaymentMethod.BANK_ACCOUNT.equals(formModel.getSelectedPaymentMethod())) {
            // The review model is cleared on both paths before validation starts, so no earlier
            // review survives a new submission.
            formModel.setReviewModel(null);

            ValidateBankAccountRequest request = new ValidateBankAccountRequest(
                    formatPaymentAmount(),
                    createManagerCallback(callback, new CallbackDispatcher(this, 16))
            );
            return;
        }

        formModel.setReviewModel(null);

        ValidateCreditCardRequest request = new ValidateCreditCardRequest(
                formatPaymentAmount(),
                createManagerCallback(callback, new MultiActionCallback(this, 8))
        );
    }
}
