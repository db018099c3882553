/*
 * Singleton cache for the health coverage, benefit and deductible models. Each of the three
 * ResultCallback listeners casts the result to its model type, stores it, then notifies its own
 * CompletionCallback field; errors are passed through unchanged. loadCoverage clears pendingKey,
 * stores the caller's callback in coverageCallback and sends a HealthBenefitCoverageRequest to
 * coverageListener. A listener's callback field must be set before its result arrives, or the
 * notify call throws NullPointerException.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.api.health.HealthBenefitCoverageRequest;
import ca.belletro.ab.benefits.model.health.HealthBenefitModel;
import ca.belletro.ab.benefits.model.health.HealthCoverageModel;
import ca.belletro.ab.benefits.model.health.HealthDeductibleModel;
import ca.belletro.ab.common.ABCError;

public final class HealthCoverageManager {

    public HealthCoverageModel coverageModel;
    public HealthBenefitModel benefitModel;
    public HealthDeductibleModel deductibleModel;

    public String pendingKey;

    public static HealthCoverageManager instance;

    public CompletionCallback coverageCallback;
    public CompletionCallback benefitCallback;
    public CompletionCallback deductibleCallback;

    /**
     * The model is stored before the callback runs, so the callback can read coverageModel. A
     * result of another type throws ClassCastException and the callback is never reached.
     */
    public final ResultCallback coverageListener = new ResultCallback() {
        @Override
        public final void onSuccess(Object object) {
            coverageModel = (HealthCoverageModel) object;
            coverageCallback.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            coverageCallback.onError(error);
        }
    };

    public static synchronized HealthCoverageManager getInstance() {
        if (instance == null) {
            instance = new HealthCoverageManager();
        }

        return instance;
    }

    /**
     * benefitCallback must already be assigned when a result reaches this listener.
     */
    public final ResultCallback benefitListener = new ResultCallback() {
        @Override
        public final void onSuccess(Object object) {
            benefitModel = (HealthBenefitModel) object;
            benefitCallback.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            benefitCallback.onError(error);

        }
    };

    /**
     * deductibleCallback must already be assigned when a result reaches this listener.
     */
    public final ResultCallback deductibleListener = new ResultCallback() {
        @Override
        public final void onSuccess(Object object) {
            deductibleModel = (HealthDeductibleModel) object;
            deductibleCallback.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            deductibleCallback.onError(error);
        }
    };

    /**
     * A second call before the first request completes replaces coverageCallback. Whichever
     * response arrives then notifies only the second caller.
     */
    public final void loadCoverage(FragmentCallback callback) {
        pendingKey = null;
        coverageCallback = callback;
        new HealthBenefitCoverageRequest(coverageListener);
    }
}
