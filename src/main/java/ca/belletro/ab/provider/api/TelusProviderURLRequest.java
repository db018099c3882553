/*
 * Fetches a redirect URL with a public GET request that sends no form and no string payload. The
 * constructor starts the request with this object as the listener. On success the reply is
 * accepted only if its form ID matches "redirectInfo" in any letter case, and the value of its
 * "redirectUrl" parameter is passed to the callback.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

import app.callback.ResultCallback;

public class TelusProviderURLRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<String> callback;
    private static final String DATA_FORM_ID = "redirectInfo";
    private static final String REDIRECT_URL = "redirectUrl";
    private String redirectURL;

    public TelusProviderURLRequest(ResultCallback<String> callBack) {

        super();
        this.callback = callBack;

        this.setPublic(true);
        // This uses fetchDataGet rather than fetchData, which is why both payload methods return
        // null.
        this.fetchDataGet(this);

    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/providers/redirectInfo";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        callback.onError(abcError);

    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        // If the form ID does not match or the parameter list is null, redirectURL keeps its
        // earlier value, which is null on a fresh instance.
        if (DATA_FORM_ID.equalsIgnoreCase(abcDataForm.getDataFormID())) {
            List<ABCDataParameter> myParametersList = abcDataForm.getDataParameters();
            if (myParametersList != null) {
                for (ABCDataParameter abcDataParameter : myParametersList) {

                    // The parameter id is matched without regard to case, and if several
                    // parameters match, the last one read wins.
                    if (abcDataParameter.getId().equalsIgnoreCase(REDIRECT_URL))
                        redirectURL = abcDataParameter.getValue();
                }
            }
        }


        // onSuccess is called even when no URL was found, so the caller can receive null here.
        callback.onSuccess(redirectURL);

    }
}
