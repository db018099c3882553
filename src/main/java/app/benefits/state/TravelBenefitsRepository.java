/*
 * Shared, lazily created holder for travel benefit data: ID card info, a menu, coverage and a
 * flight delay service model. Two fixed callbacks fill the coverage and flight delay fields. Each
 * then signals its own listener field, which is read when the result arrives, so the listener must
 * be assigned before a result is delivered.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.menu.IdCardInfo;
import ca.belletro.ab.benefits.model.travel.FlightDelayServiceModel;
import ca.belletro.ab.benefits.model.travel.TravelBenefitsMenu;
import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseManager;

public final class TravelBenefitsRepository extends BaseManager {
    public static TravelBenefitsRepository instance;

    /**
     * travelData and travelMenu are public and are not written anywhere in this class.
     */
    public IdCardInfo travelData;

    public TravelBenefitsMenu travelMenu;
    public TravelCoverageModel travelCoverage;
    public FlightDelayServiceModel flightDelayService;

    /**
     * Although declared above the listener fields, the callback only reads flightDelayListener
     * when a result arrives, so the declaration order does not matter.
     */
    public final ResultCallback flightDelayCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            flightDelayListener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Stored before notifying, so the listener reads the new flight delay data.
            flightDelayService = (FlightDelayServiceModel) result;
            flightDelayListener.onSuccess();
        }
    };

    /**
     * Tied to the general listener field, not a coverage-specific one, so coverage results go to
     * whatever is assigned to listener at delivery.
     */
    public final ResultCallback coverageCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            listener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Set first, so the listener reads the new travelCoverage.
            travelCoverage = (TravelCoverageModel) result;
            listener.onSuccess();
        }
    };

    public CompletionCallback listener;
    public CompletionCallback flightDelayListener;

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized TravelBenefitsRepository getInstance() {
        if (instance == null) {
            instance = new TravelBenefitsRepository();
        }
        return instance;
    }
}
