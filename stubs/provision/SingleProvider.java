// Stand-in for firebase-components' OptionalProvider (package-private there), under the name the project calls.
package provision;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SingleProvider {
    /** The provider before one is set. */
    public static final Provider NOT_SET = () -> null;

    /**
     * Starts null here, while OptionalProvider starts with a no-op handler.
     */
    public Deferred.DeferredHandler listener;
    public volatile Provider result = NOT_SET;
}
