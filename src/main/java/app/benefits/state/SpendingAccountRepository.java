/*
 * Caches spending account results per SpendingAccountType: a benefit menu, coverage, plan rules
 * and allowable expenses. The constructor builds one coverage callback, one plan-rules callback
 * and one allowable-expenses callback for each enum constant. Each callback stores its result
 * under its type and signals the listener registered for that type when the result arrives.
 * loadPlanRules and loadAllowableExpenses clear the type's entry, register the caller's listener
 * and start a request with the prebuilt callback. Menus go through the single menuCallback and the
 * shared listener field.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountAllowableExpensesRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountPlanRulesRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountAllowableExpensesModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountBenefitMenu;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageModel;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;
import ca.belletro.ab.common.ABCError;

import java.util.HashMap;

public final class SpendingAccountRepository {
    public static SpendingAccountRepository instance;

    /**
     * Holds one entry per type from construction on; the value stays null until a menu of that
     * type is delivered.
     */
    public final HashMap<SpendingAccountType, SpendingAccountBenefitMenu> benefitMenus;

    public final HashMap<SpendingAccountType, SpendingAccountCoverageModel> coverages;
    public final HashMap<SpendingAccountType, SpendingAccountPlanRulesModel> planRules;
    public final HashMap<SpendingAccountType, SpendingAccountAllowableExpensesModel> allowableExpenses;

    /**
     * Listener maps are read by the per-type callbacks on each delivery, so whichever listener is
     * here when the result arrives gets it.
     */
    public final HashMap<SpendingAccountType, CompletionCallback> coverageListeners;
    public final HashMap<SpendingAccountType, CompletionCallback> planRulesListeners;
    public final HashMap<SpendingAccountType, CompletionCallback> allowableListeners;

    /**
     * Filled once in the constructor and never replaced, so every request for a given type reuses
     * the same callback object.
     */
    public final HashMap<SpendingAccountType, ResultCallback> coverageCallbacks;
    public final HashMap<SpendingAccountType, ResultCallback> planRulesCallbacks;
    public final HashMap<SpendingAccountType, ResultCallback> allowableCallbacks;

    /**
     * Used only by menuCallback, for menus of every type.
     */
    public CompletionCallback listener;

    public final ResultCallback menuCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            listener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            SpendingAccountBenefitMenu data = (SpendingAccountBenefitMenu) result;

            // Keyed by the type the menu reports through getType(), not by any requested type. A
            // later menu of the same type replaces the earlier one.
            benefitMenus.put(data.getType(), data);
            listener.onSuccess();
        }
    };

    public SpendingAccountRepository() {
        // The number of enum constants is passed as the initial capacity hint, since each map
        // holds at most one entry per type.
        this.benefitMenus = new HashMap<>(SpendingAccountType.values().length);

        this.coverages = new HashMap<>(SpendingAccountType.values().length);
        this.planRules = new HashMap<>(SpendingAccountType.values().length);
        this.allowableExpenses = new HashMap<>(SpendingAccountType.values().length);

        this.coverageListeners = new HashMap<>(SpendingAccountType.values().length);
        this.planRulesListeners = new HashMap<>(SpendingAccountType.values().length);
        this.allowableListeners = new HashMap<>(SpendingAccountType.values().length);
        this.coverageCallbacks = new HashMap<>(SpendingAccountType.values().length);
        this.planRulesCallbacks = new HashMap<>(SpendingAccountType.values().length);
        this.allowableCallbacks = new HashMap<>(SpendingAccountType.values().length);

        // One callback per account type: stores the result and notifies that type's listener.
        for (SpendingAccountType accountType : SpendingAccountType.values()) {
            // Puts an explicit null for each type, so the maps contain every type as a key while
            // get still returns null before anything is loaded.
            this.benefitMenus.put(accountType, null);

            this.coverageListeners.put(accountType, null);
            this.planRulesListeners.put(accountType, null);
            this.allowableListeners.put(accountType, null);

            // The enhanced-for variable is effectively final, so each anonymous callback captures
            // its own accountType and serves only that type.
            this.coverageCallbacks.put(accountType, new ResultCallback() {

                @Override
                public void onError(ABCError error) {
                    // Within this class only the constructor writes coverageListeners, so an entry
                    // for this type must be put in from outside before a coverage result arrives.
                    coverageListeners.get(accountType).onError(error);
                }

                @Override
                public void onSuccess(Object result) {
                    SpendingAccountCoverageModel data = (SpendingAccountCoverageModel) result;

                    // The result is stored before notifying, so the listener can read
                    // coverages.get(type) right away.
                    coverages.put(accountType, data);
                    coverageListeners.get(accountType).onSuccess();
                }
            });

            this.planRulesCallbacks.put(accountType, new ResultCallback() {

                @Override
                public void onError(ABCError error) {
                    // Looks up the listener for this type at delivery time, which is the one most
                    // recently set by loadPlanRules.
                    planRulesListeners.get(accountType).onError(error);
                }

                @Override
                public void onSuccess(Object result) {
                    SpendingAccountPlanRulesModel data = (SpendingAccountPlanRulesModel) result;

                    // Replaces the null that loadPlanRules put here, so the listener reads the
                    // fresh rules.
                    planRules.put(accountType, data);
                    planRulesListeners.get(accountType).onSuccess();
                }
            });

            this.allowableCallbacks.put(accountType, new ResultCallback() {

                @Override
                public void onError(ABCError error) {
                    // Resolves the listener for this type when the result arrives, which is the
                    // one last registered by loadAllowableExpenses.
                    allowableListeners.get(accountType).onError(error);
                }

                @Override
                public void onSuccess(Object result) {
                    SpendingAccountAllowableExpensesModel data = (SpendingAccountAllowableExpensesModel) result;

                    // Set before notifying, so the listener sees the new allowable expenses for
                    // this type.
                    allowableExpenses.put(accountType, data);
                    allowableListeners.get(accountType).onSuccess();
                }
            });
        }
    }

    /**
     * Synchronized so the null check and construction happen as one step. The constructor builds
     * all the per-type callbacks once.
     */
    public static synchronized SpendingAccountRepository getInstance() {
        if (instance == null) {
            instance = new SpendingAccountRepository();
        }
        return instance;
    }

    public void loadAllowableExpenses( SpendingAccountType type
                                     , CompletionCallback listener
                                     ) {
        // Cleared first, so this type reads null until the new result is stored.
        this.allowableExpenses.put(type, null);
        // Overwrites any earlier listener for this type. If two loads of the same type overlap,
        // both requests share one callback, so both results reach this later listener.
        this.allowableListeners.put(type, listener);

        // The prebuilt callback for this type is passed in, so the result is stored under the same
        // type the request is for.
        new SpendingAccountAllowableExpensesRequest( this.allowableCallbacks.get(type)
                                                   , type
                                                   );
    }

    public void loadPlanRules( SpendingAccountType type
                             , CompletionCallback listener
                             ) {
        // As with allowable expenses, the entry is cleared and the listener replaced. An
        // overlapping request of the same type then reports to the newest listener.
        this.planRules.put(type, null);
        this.planRulesListeners.put(type, listener);

        new SpendingAccountPlanRulesRequest( this.planRulesCallbacks.get(type)
                                           , type
                                           );
    }
}
