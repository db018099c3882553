/*
 * Loads the travel benefits menu and delivers it to a ResultCallback as a TravelBenefitsMenu.
 * Construction stores the callback and then starts the fetch with this object as completion
 * listener. On success the returned data form is wrapped; on failure the error is forwarded
 * unchanged.
 */
package ca.belletro.ab.benefits.api.travel;

import ca.belletro.ab.benefits.model.travel.TravelBenefitsMenu;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadTravelBenefitsMenuRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String ENDPOINT = "/benefits/travel";

    private final ResultCallback<TravelBenefitsMenu> callback;

    public LoadTravelBenefitsMenuRequest(final ResultCallback<TravelBenefitsMenu> callback) {
        this.callback = callback;
        // Called last, after the callback is stored, so a completion raised during the call can
        // reach it.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A new, empty data form is built on each call, with nothing from the request put into it.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return ENDPOINT;
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // A null callback is allowed here; both handlers then drop the result without reporting
        // it.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new TravelBenefitsMenu(dataForm));
        }
    }
}
