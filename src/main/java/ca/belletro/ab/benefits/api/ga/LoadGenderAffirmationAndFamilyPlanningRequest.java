/*
 * Fetches either gender-affirmation or family-planning health information, chosen by the
 * RQ_TYPE_ENUM given at construction, and delivers it as a
 * GenderAffirmationAndFamilyPlanningModel. Both kinds share one model type and one callback; only
 * the resource path differs. The constructor stores the type and callback, then starts the fetch
 * through fetchDataGet with this object as listener.
 */
package ca.belletro.ab.benefits.api.ga;

import ca.belletro.ab.benefits.model.ga.GenderAffirmationAndFamilyPlanningModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadGenderAffirmationAndFamilyPlanningRequest extends BaseRequest implements OnDataFormFetchCompleted {


    private String ENDPOINT_GA = "/benefits/health/genderAffirmingInfo";
    private String ENDPOINT_FM = "/benefits/health/familyPlanningInfo";

    /**
     * Read by getResourcePath to choose the endpoint, so it is set before the fetch starts.
     */
    private RQ_TYPE_ENUM rq_type_enum = null;


    private final ResultCallback<GenderAffirmationAndFamilyPlanningModel> callback;

    public enum RQ_TYPE_ENUM {
        GENDER_AFFIRMATION,FAMILY_PLANNING
    }

    public LoadGenderAffirmationAndFamilyPlanningRequest(RQ_TYPE_ENUM rq_type_enum,ResultCallback<GenderAffirmationAndFamilyPlanningModel> callback) {
        this.rq_type_enum = rq_type_enum;
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {

        // A null type makes this switch throw NullPointerException. FAMILY_PLANNING, for example,
        // yields /benefits/health/familyPlanningInfo. The empty default path is reached only by a
        // constant not listed here.
        switch (rq_type_enum){
            case GENDER_AFFIRMATION:
                return ENDPOINT_GA;
            case FAMILY_PLANNING:
                return ENDPOINT_FM;
            default:
                return "";
        }
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        if (callback != null)
            callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // The same model class wraps the response for either request type.
        if (callback != null)
            callback.onSuccess(new GenderAffirmationAndFamilyPlanningModel(dataForm));
    }

}
