/*
 * Lazily created singleton that holds the ICBT psychology coverage model. loadCoverage clears the
 * model, then starts a LoadICBTPsychologyCoverageRequest with a callback from
 * createManagerCallback that pairs the caller's FragmentCallback with a DispatchingCallback bound
 * to this manager.
 */
package app.benefits.state;

import analytics.DispatchingCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.api.icbt.LoadICBTPsychologyCoverageRequest;
import ca.belletro.ab.benefits.model.icbt.ICBTPsychologyCoverageModel;
import ca.belletro.ab.common.BaseManager;

public final class IcbtPsychologyManager extends BaseManager {

    public static IcbtPsychologyManager instance;

    public ICBTPsychologyCoverageModel model;

    public static synchronized IcbtPsychologyManager getInstance() {
        if (instance == null) {
            instance = new IcbtPsychologyManager();
        }

        return instance;
    }

    public final void loadCoverage(FragmentCallback callback) {
        model = null;
        new LoadICBTPsychologyCoverageRequest(
                createManagerCallback(callback, new DispatchingCallback(this, 10)));
    }
}
