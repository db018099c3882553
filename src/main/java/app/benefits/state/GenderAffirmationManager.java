/*
 * Lazily created singleton that holds the gender affirmation and family planning model.
 * loadCoverage clears the model, then starts a LoadGenderAffirmationAndFamilyPlanningRequest for
 * the given request type. It uses a callback from createManagerCallback that pairs the caller's
 * FragmentCallback with an ActionRouter bound to this manager.
 */
package app.benefits.state;

import analytics.ActionRouter;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.api.ga.LoadGenderAffirmationAndFamilyPlanningRequest;
import ca.belletro.ab.benefits.model.ga.GenderAffirmationAndFamilyPlanningModel;
import ca.belletro.ab.common.BaseManager;

public final class GenderAffirmationManager extends BaseManager {

    public static GenderAffirmationManager instance;

    public GenderAffirmationAndFamilyPlanningModel model;

    public static synchronized GenderAffirmationManager getInstance() {
        if (instance == null) {
            instance = new GenderAffirmationManager();
        }

        return instance;
    }

    public final void loadCoverage(LoadGenderAffirmationAndFamilyPlanningRequest.RQ_TYPE_ENUM rqTypeEnum, FragmentCallback callback) {
        model = null;
        new LoadGenderAffirmationAndFamilyPlanningRequest(rqTypeEnum,
                createManagerCallback(callback, new ActionRouter(this, 6)));
    }
}
