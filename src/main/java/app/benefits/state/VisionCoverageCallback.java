/*
 * Handles a vision coverage load. On success it casts the result to VisionCoverageModel, stores it
 * as the repository's coverage and then signals the listener. Errors are passed through unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.vision.VisionCoverageModel;
import ca.belletro.ab.common.ABCError;

public final class VisionCoverageCallback implements ResultCallback {
    public final VisionRepository visionRepository;

    public final CompletionCallback listener;

    public VisionCoverageCallback( VisionRepository visionRepository
                                 , FragmentCallback listener
                                 ) {
        this.visionRepository = visionRepository;
        // The FragmentCallback is held as CompletionCallback, the only interface the two handlers
        // call.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        VisionCoverageModel data = (VisionCoverageModel) result;

        // Stored before notifying, so the listener sees the new coverage.
        this.visionRepository.coverage = data;
        this.listener.onSuccess();
    }
}
