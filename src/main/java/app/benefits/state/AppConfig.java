/*
 * Keeps spending account state per account type in one lazily created singleton: result models,
 * the listener waiting on each request, and one reusable result callback per request kind and
 * type. A load method clears the stored model for its type, records the caller's listener, then
 * issues the request with that type's prebuilt callback. When the response arrives, the callback
 * casts it, stores it in the matching model map and passes success or the error to whichever
 * listener is registered for that type at that moment. All maps are public and read or written
 * directly by callers, with no locking.
 */
package app.benefits.state;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountCreditDashboardRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountCreditSummaryRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountFAQRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountAllowableExpensesModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditSummaryModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;
import ca.belletro.ab.common.ABCError;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;

import java.util.HashMap;

/**
 * Singleton holding spending account models, listeners and request callbacks, keyed by
 * {@link SpendingAccountType}.
 */
public final class AppConfig {
    /**
     * Shared instance. getInstance creates it on first use, but the field is public and not final,
     * so it can also be read or assigned directly.
     */
    public static AppConfig instance;

    /**
     * The model maps are raw HashMaps, so every read needs a cast. Each is sized to the number of
     * SpendingAccountType constants, one slot per type. get returns null both before the first
     * response and after a load method clears the slot.
     */
    public final HashMap coverageModels = new HashMap<SpendingAccountType, SpendingAccountCoverageModel>(SpendingAccountType.values().length);
    public final HashMap planRulesModels = new HashMap<SpendingAccountType, SpendingAccountPlanRulesModel>(SpendingAccountType.values().length);
    public final HashMap creditSummaryModels = new HashMap<SpendingAccountType, SpendingAccountCreditSummaryModel>(SpendingAccountType.values().length);
    public final HashMap creditDashboardModels = new HashMap<SpendingAccountType, SpendingAccountCreditDashboardModel>(SpendingAccountType.values().length);
    public final HashMap faqModels = new HashMap<SpendingAccountType, SpendingAccountFAQModel>(SpendingAccountType.values().length);

    public String currentTypeName;
    /** Set by the credit summary and FAQ screens for the important links. */
    public boolean hasLearnCreditUsageLink;
    public String benefitsEligibleLink;

    /**
     * One listener per type. The constructor seeds each with null, and the load methods replace it
     * with the caller's listener. The callbacks look it up only when a response arrives.
     */
    public final HashMap coverageListeners = new HashMap<SpendingAccountType, CompletionCallback>(SpendingAccountType.values().length);
    public final HashMap planRulesListeners = new HashMap<SpendingAccountType, CompletionCallback>(SpendingAccountType.values().length);
    public final HashMap allowableExpensesListeners = new HashMap<SpendingAccountType, CompletionCallback>(SpendingAccountType.values().length);
    public final HashMap creditSummaryListeners = new HashMap<SpendingAccountType, CompletionCallback>(SpendingAccountType.values().length);
    public final HashMap creditDashboardListeners = new HashMap<SpendingAccountType, CompletionCallback>(SpendingAccountType.values().length);
    public final HashMap faqListeners = new HashMap<SpendingAccountType, CompletionCallback>(SpendingAccountType.values().length);

    /**
     * The constructor builds these callbacks once per type, and every request of that kind reuses
     * them. A new caller is reached by swapping the listener map entry, not by creating a new
     * callback.
     */
    public final HashMap coverageCallbacks = new HashMap<SpendingAccountType, ResultCallback>(SpendingAccountType.values().length);
    public final HashMap planRulesCallbacks = new HashMap<SpendingAccountType, ResultCallback>(SpendingAccountType.values().length);
    public final HashMap allowableExpensesCallbacks = new HashMap<SpendingAccountType, ResultCallback>(SpendingAccountType.values().length);
    public final HashMap creditSummaryCallbacks = new HashMap<SpendingAccountType, ResultCallback>(SpendingAccountType.values().length);
    public final HashMap creditDashboardCallbacks = new HashMap<SpendingAccountType, ResultCallback>(SpendingAccountType.values().length);
    public final HashMap faqCallbacks = new HashMap<SpendingAccountType, ResultCallback>(SpendingAccountType.values().length);


    public boolean ready = true;

    public AppConfig() {
        // accountType is a fresh final variable on each pass, so each anonymous callback captures
        // its own type. For example, the callbacks built on the second pass write and notify only
        // under the second enum constant.
        for (final SpendingAccountType accountType : SpendingAccountType.values()) {
            coverageListeners.put(accountType, null);
            planRulesListeners.put(accountType, null);
            allowableExpensesListeners.put(accountType, null);
            creditSummaryListeners.put(accountType, null);
            creditDashboardListeners.put(accountType, null);
            faqListeners.put(accountType, null);

            coverageCallbacks.put(accountType, new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    // The model is stored before notifying, so the listener's onSuccess can
                    // already read coverageModels for this type.
                    coverageModels.put(accountType, (SpendingAccountCoverageModel) response);
                    ((CompletionCallback) coverageListeners.get(accountType)).onSuccess();
                }

                // An error leaves any stored model untouched and is only passed to the listener.
                @Override
                public final void onError(ABCError error) {
                    ((CompletionCallback) coverageListeners.get(accountType)).onError(error);
                }
            });

            planRulesCallbacks.put(accountType, new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    planRulesModels.put(accountType, (SpendingAccountPlanRulesModel) response);
                    ((CompletionCallback) planRulesListeners.get(accountType)).onSuccess();
                }

                @Override
                public final void onError(ABCError error) {
                    ((CompletionCallback) planRulesListeners.get(accountType)).onError(error);
                }
            });

            allowableExpensesCallbacks.put(accountType, new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    // The cast still runs, so a response of another type throws ClassCastException
                    // here before the listener is told.
                    SpendingAccountAllowableExpensesModel model = (SpendingAccountAllowableExpensesModel) response;
                    // the allowable expenses response is not stored
                    ((CompletionCallback) allowableExpensesListeners.get(accountType)).onSuccess();
                }

                @Override
                public final void onError(ABCError error) {
                    ((CompletionCallback) allowableExpensesListeners.get(accountType)).onError(error);
                }
            });

            creditSummaryCallbacks.put(accountType, new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    creditSummaryModels.put(accountType, (SpendingAccountCreditSummaryModel) response);
                    ((CompletionCallback) creditSummaryListeners.get(accountType)).onSuccess();
                }

                @Override
                public final void onError(ABCError error) {
                    ((CompletionCallback) creditSummaryListeners.get(accountType)).onError(error);
                }
            });

            creditDashboardCallbacks.put(accountType, new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    creditDashboardModels.put(accountType, (SpendingAccountCreditDashboardModel) response);
                    ((CompletionCallback) creditDashboardListeners.get(accountType)).onSuccess();
                }

                @Override
                public final void onError(ABCError error) {
                    ((CompletionCallback) creditDashboardListeners.get(accountType)).onError(error);
                }
            });

            faqCallbacks.put(accountType, new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    faqModels.put(accountType, (SpendingAccountFAQModel) response);
                    ((CompletionCallback) faqListeners.get(accountType)).onSuccess();
                }

                @Override
                public final void onError(ABCError error) {
                    ((CompletionCallback) faqListeners.get(accountType)).onError(error);
                }
            });
        }
    }

    /**
     * Synchronized on the class, so two threads calling at once build only one instance. Later
     * calls return that same object.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    // ********************** API Calls ************************ //

    public final void loadCreditDashboard(SpendingAccountType type, FragmentCallback listener) {
        // Clearing first means a reader of creditDashboardModels sees null, not the previous
        // response, until this request answers.
        creditDashboardModels.put(type, null);
        // This replaces any earlier listener for the type. If two loads of one type overlap, the
        // responses to both reach the most recent listener.
        creditDashboardListeners.put(type, listener);
        // The request gets this type's prebuilt callback and is not kept. Its response comes back
        // through creditDashboardCallbacks into creditDashboardModels.
        new SpendingAccountCreditDashboardRequest(((ResultCallback) creditDashboardCallbacks.get(type)), type);
    }


    /**
     * Same clear, register, request sequence as loadCreditDashboard, using the credit summary
     * maps.
     */
    public final void loadCreditSummary(SpendingAccountType accountType, FragmentCallback listener) {
        creditSummaryModels.put(accountType, null);
        creditSummaryListeners.put(accountType, listener);
        new SpendingAccountCreditSummaryRequest(((ResultCallback) creditSummaryCallbacks.get(accountType)), accountType);
    }

    /**
     * Same sequence for FAQs: clear faqModels for the type, register the listener, then request
     * with the FAQ callback.
     */
    public final void loadFaq(SpendingAccountType accountType, FragmentCallback listener) {
        faqModels.put(accountType, null);
        faqListeners.put(accountType, listener);
        new SpendingAccountFAQRequest(((ResultCallback) faqCallbacks.get(accountType)), accountType);
    }

}
