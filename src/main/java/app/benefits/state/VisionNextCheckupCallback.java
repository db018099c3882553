/*
 * Handles a vision next-checkup load. On success it casts the result to VisionNextCheckupModel,
 * stores it as the repository's nextCheckup and then signals the listener. On error it forwards
 * the error to the listener.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupModel;
import ca.belletro.ab.common.ABCError;

public final class VisionNextCheckupCallback implements ResultCallback {
    public final VisionRepository visionRepository;

    public final CompletionCallback listener;

    public VisionNextCheckupCallback( VisionRepository visionRepository
                                    , FragmentCallback listener
                                    ) {
        this.visionRepository = visionRepository;
        // The FragmentCallback is kept as CompletionCallback, the only interface used here.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        VisionNextCheckupModel data = (VisionNextCheckupModel) result;

        // Set before the listener runs, so it can read nextCheckup from the repository.
        this.visionRepository.nextCheckup = data;
        this.listener.onSuccess();
    }
}
