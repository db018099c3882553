/*
 * Fetches the IAP benefits menu from /benefits/iap and hands it to the caller as an
 * IapBenefitsMenu. The constructor records the callback and then starts the fetch through
 * fetchDataGet, giving this object as listener. The base request takes the path and empty payload
 * from these overrides, and ends in one of the two handlers.
 */
package ca.belletro.ab.benefits.api.iap;

import ca.belletro.ab.benefits.model.iap.IapBenefitsMenu;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadIapBenefitsMenuRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String ENDPOINT = "/benefits/iap";

    private final ResultCallback<IapBenefitsMenu> callback;

    public LoadIapBenefitsMenuRequest(ResultCallback<IapBenefitsMenu> callback) {
        // Assigned ahead of the fetch, so a result that comes back during fetchDataGet is not
        // lost.
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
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
    public void onDataFormFetchFailed(ABCError error) {
        // With a null callback, failures and successes are both ignored.
        if (callback != null)
            callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        if (callback != null)
            callback.onSuccess(new IapBenefitsMenu(dataForm));
    }

}
