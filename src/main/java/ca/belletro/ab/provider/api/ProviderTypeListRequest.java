/*
 * Requests the provider-type lookups from /providers/ProviderTypeList through fetchData, sending a
 * form named ProviderTypeLookup that is flagged public before the fetch starts. On success the
 * LookUp objects parsed from the response are appended to an owned list, which is passed to the
 * callback; on failure the ABCError is forwarded.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class ProviderTypeListRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String PROVIDERS_PROVIDER_TYPE_LIST = "/providers/ProviderTypeList";
    private static final String PROVIDER_TYPE_LOOKUP = "ProviderTypeLookup";
    /**
     * Appended to rather than replaced, and the same instance goes to the callback, so the
     * receiver holds the list this request owns.
     */
    private ArrayList<LookUp> listofProviderTypeLookup = new ArrayList<>();
    private ResultCallback<ArrayList<LookUp>> callback;

    public ProviderTypeListRequest(ResultCallback<ArrayList<LookUp>> callback) {
        this.callback = callback;
        // setPublic must run before fetchData so the flag applies to this fetch.
        setPublic(Boolean.TRUE);
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm(PROVIDER_TYPE_LOOKUP);
    }

    @Override
    public String getResourcePath() {
        return PROVIDERS_PROVIDER_TYPE_LIST;

    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);

    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        List<LookUp> lookUpList = abcDataForm.getDataObjectList(LookUp.class);
        listofProviderTypeLookup.addAll(lookUpList);
        callback.onSuccess(listofProviderTypeLookup);
    }
}
