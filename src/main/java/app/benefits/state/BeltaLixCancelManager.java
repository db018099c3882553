/*
 * Lazily created singleton that tracks a two-step cancel flow: a cancel request and its
 * confirmation. Each step has its own callback. On success the callback stores the response model
 * on this object and then calls that step's listener. On error it forwards the error only.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;

public final class BeltaLixCancelManager {
    public static BeltaLixCancelManager instance;

    public BeltaLixCancelRequestModel cancelRequest;
    public BeltaLixCancelConfirmModel cancelConfirm;

    public BenPlanCancelRequestInputDataModel cancelInputData;

    /**
     * The callbacks read these listeners without a null check when a response arrives. Each must
     * therefore be set before its request completes.
     */
    public CompletionCallback cancelRequestListener;
    public CompletionCallback cancelConfirmListener;

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized BeltaLixCancelManager getInstance() {
        if (instance == null) {
            instance = new BeltaLixCancelManager();
        }
        return instance;
    }

    /**
     * The model is stored first so cancelRequestListener can read cancelRequest when notified. An
     * error leaves the previous cancelRequest in place.
     */
    public final ResultCallback requestCallback = new ResultCallback() {
        @Override
        public final void onSuccess(Object response) {
            cancelRequest = (BeltaLixCancelRequestModel) response;
            cancelRequestListener.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            cancelRequestListener.onError(error);
        }
    };

    /**
     * Works the same way for the confirmation step, filling cancelConfirm and notifying
     * cancelConfirmListener.
     */
    public final ResultCallback confirmCallback = new ResultCallback() {
        @Override
        public final void onSuccess(Object response) {
            cancelConfirm = (BeltaLixCancelConfirmModel) response;
            cancelConfirmListener.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            cancelConfirmListener.onError(error);
        }
    };
}
