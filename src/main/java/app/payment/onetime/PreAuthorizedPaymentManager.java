/*
 * Keeps the state of a pre-authorized payment setup in a lazily created singleton, which the
 * card-tokenizing callbacks also reach through getInstance. Each load method first clears the
 * fields its request concerns. It then constructs the request with a manager callback that wraps
 * the caller's callback and a dispatcher bound to this manager. The fields are public and are also
 * written by other classes, such as the global token and tokenize result cleared before new token
 * requests.
 */
package app.payment.onetime;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.GPTokenizeModel;
import ca.belletro.ab.payment.model.GlobalPaymentTokenModel;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthBillCycleRequestData;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.payment.model.preauthorized.PreauthBillCycleModel;

import app.callback.CompletionCallback;

import app.payment.request.PreAuthBillCycleRequest;

import app.payment.request.GetPreAuthMethodRequest;

import app.claims.drugexpense.CallbackDispatcher;

import java.util.HashMap;

public final class PreAuthorizedPaymentManager extends BaseManager {

    public static PreAuthorizedPaymentManager instance;
    public boolean hasBillCycle;
    public boolean hasFrequency = false;
    public boolean hasPaymentDate;
    public final HashMap cache = new HashMap();
    public PaymentDateModel paymentDate;
    public String paymentReference;
    public PaymentFrequencyModel paymentFrequency;
    public GPTokenizeModel tokenizeModel;
    public String paymentToken;
    public PreAuthorizedPaymentMethodModel preAuthMethodModel;
    public PreauthBillCycleModel billCycleModel;
    public ReviewPADModel reviewModel;
    public GlobalPaymentTokenModel globalToken;

    public static synchronized PreAuthorizedPaymentManager getInstance() {
        if (instance == null) {
            instance = new PreAuthorizedPaymentManager();
        }

        return instance;
    }

    public void fetchBillCycle(CompletionCallback callback, PreAuthBillCycleRequestData requestData) {
        // Cleared so that no earlier bill cycle remains while the new one is fetched; the request
        // data goes both to the request and to the dispatcher.
        billCycleModel = null;
        PreAuthBillCycleRequest request = new PreAuthBillCycleRequest(
                createManagerCallback(callback, new app.requests.CallbackDispatcher(5, this, requestData)),
                requestData
        );
    }

    public final void loadPreAuthMethod(CompletionCallback callback) {
        // The method model and the bill-cycle flag are both reset before the request, so neither
        // keeps a value from an earlier load.
        preAuthMethodModel = null;
        hasBillCycle = false;

        GetPreAuthMethodRequest request = new GetPreAuthMethodRequest(
                createManagerCallback(callback, new CallbackDispatcher(this, 17))
        );
    }
}
