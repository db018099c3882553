/*
 * Lazily created singleton that holds IAP coverage data. loadCoverage clears coverageModel, then
 * starts a LoadIapCoverageRequest. Its callback comes from createManagerCallback, which pairs the
 * caller's callback with a FragmentActionDispatcher bound to this manager. A read during the
 * request sees null, not the previous result.
 */
package app.benefits.state;

import analytics.FragmentActionDispatcher;
import app.callback.CompletionCallback;
import ca.belletro.ab.benefits.api.iap.LoadIapCoverageRequest;
import ca.belletro.ab.benefits.model.iap.IapBenefitsMenu;
import ca.belletro.ab.benefits.model.iap.IapCoverageModel;
import ca.belletro.ab.common.BaseManager;

public final class IapCoverageManager extends BaseManager {

    public static IapCoverageManager instance;

    public IapBenefitsMenu benefitsMenu;
    public IapCoverageModel coverageModel;

    public static synchronized IapCoverageManager getInstance() {
        if (instance == null) {
            instance = new IapCoverageManager();
        }

        return instance;
    }

    public final void loadCoverage(CompletionCallback callback) {
        coverageModel = null;

        new LoadIapCoverageRequest(
            createManagerCallback(callback, new FragmentActionDispatcher(this, 10)));
    }
}
