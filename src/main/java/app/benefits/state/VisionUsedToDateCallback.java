/*
 * Handles a vision used-to-date load. On success it casts the result to VisionUsedToDateModel,
 * stores it as the repository's usedToDate and then signals the listener. An error is forwarded
 * unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.benefits.model.vision.VisionUsedToDateModel;
import ca.belletro.ab.common.ABCError;

public final class VisionUsedToDateCallback implements ResultCallback {
    public final VisionRepository visionRepository;

    public final CompletionCallback listener;

    /**
     * Takes any CompletionCallback directly rather than a narrower listener type.
     */
    public VisionUsedToDateCallback( VisionRepository visionRepository
                                   , CompletionCallback listener
                                   ) {
        this.visionRepository = visionRepository;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        VisionUsedToDateModel data = (VisionUsedToDateModel) result;

        // Stored before notifying, so the listener reads the new usedToDate.
        this.visionRepository.usedToDate = data;
        this.listener.onSuccess();
    }
}
