/*
 * Request callback for the vision deductible. On success it casts the result to
 * VisionDeductibleModel, stores it in the repository's deductible field and only then signals
 * completion, so the fragment handler can read it. Errors are forwarded without changing the
 * repository.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentResultHandler;
import ca.belletro.ab.benefits.model.vision.VisionDeductibleModel;
import ca.belletro.ab.common.ABCError;

public final class VisionDeductibleCallback implements ResultCallback {

    public final VisionRepository manager;
    public final CompletionCallback callback;

    public VisionDeductibleCallback(VisionRepository visionRepository, FragmentResultHandler baseFragment) {
        this.manager = visionRepository;
        this.callback = baseFragment;
    }

    @Override
    public final void onSuccess(Object object) {
        VisionDeductibleModel model = (VisionDeductibleModel) object;
        manager.deductible = model;
        this.callback.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.callback.onError(error);
    }
}
