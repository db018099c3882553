/*
 * Lazily created singleton that holds EFAP coverage data. loadCoverage clears coverageModel, then
 * starts a LoadEfapCoverageRequest. That request's callback comes from
 * BaseManager.createManagerCallback, which pairs the caller's callback with an ActionHandler bound
 * to this manager. Clearing first means a read during the request sees null rather than the
 * previous result.
 */
package app.benefits.state;

import app.account.ActionHandler;
import app.callback.CompletionCallback;
import ca.belletro.ab.benefits.api.efap.LoadEfapCoverageRequest;
import ca.belletro.ab.benefits.model.efap.EfapBenefitsMenu;
import ca.belletro.ab.benefits.model.efap.EfapCoverageModel;
import ca.belletro.ab.common.BaseManager;

public final class EfapCoverageManager extends BaseManager {

    public static EfapCoverageManager instance;

    public EfapBenefitsMenu benefitsMenu;
    public EfapCoverageModel coverageModel;

    public static synchronized EfapCoverageManager getInstance() {
        if (instance == null) {
            instance = new EfapCoverageManager();
        }

        return instance;
    }

    public final void loadCoverage(CompletionCallback callback) {
        coverageModel = null;
        new LoadEfapCoverageRequest(
                createManagerCallback(callback, new ActionHandler(this, 6)));
    }
}
