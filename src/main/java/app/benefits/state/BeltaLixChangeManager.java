/*
 * Lazily created singleton that tracks a two-step change flow: a change request and its
 * confirmation. Each step has its own callback. On success the callback stores the response model
 * on this object and then calls that step's listener. On error it forwards the error only.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

public final class BeltaLixChangeManager {
    public static BeltaLixChangeManager instance;

    public BeltaLixChangeRequestModel changeRequest;
    public BeltaLixChangeRequestConfirmModel changeConfirm;

    public BenPlanChangeRequestInputDataModel changeInputData;

    /**
     * Dereferenced directly by the callbacks when a response arrives, so each listener must be
     * assigned before its request completes.
     */
    public CompletionCallback changeRequestListener;
    public CompletionCallback changeConfirmListener;

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized BeltaLixChangeManager getInstance() {
        if (instance == null) {
            instance = new BeltaLixChangeManager();
        }
        return instance;
    }

    /**
     * Stores changeRequest before notifying, so the listener can read it. An error keeps whatever
     * changeRequest held before.
     */
    public final ResultCallback requestCallback = new ResultCallback() {
        @Override
        public final void onSuccess(Object response) {
            changeRequest = (BeltaLixChangeRequestModel) response;
            changeRequestListener.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            changeRequestListener.onError(error);
        }
    };

    /**
     * Works the same way for the confirmation step, filling changeConfirm and notifying
     * changeConfirmListener.
     */
    public final ResultCallback confirmCallback = new ResultCallback() {
        @Override
        public final void onSuccess(Object response) {
            changeConfirm = (BeltaLixChangeRequestConfirmModel) response;
            changeConfirmListener.onSuccess();
        }

        @Override
        public final void onError(ABCError error) {
            changeConfirmListener.onError(error);
        }
    };
}
