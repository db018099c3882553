/*
 * Asks whether claim verification is required and reports the answer to a callback as a Boolean.
 * The constructor builds the parameter list, then starts the request with the object itself as
 * listener. On success the verificationRequired parameter is read; on failure the error is
 * forwarded.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class CheckForClaimVerificationRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String DATA_FORM_ID = "isClaimVerificationRequired";

    private List<ABCDataParameter> parameters;
    private ResultCallback<Boolean> callback;

    public CheckForClaimVerificationRequest(ResultCallback<Boolean> callback) {
        this.callback = callback;

        // initParameters must run before fetchData, because getDataFormPayload hands this list to
        // the form.
        initParameters();
        fetchData(this);
    }

    private void initParameters()  {
        parameters = new ArrayList<>();
        // The value is the four-letter text "null", not a Java null.
        parameters.add(new ABCDataParameter("productId", "null"));
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        dataForm.setDataParameters(parameters);

        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public String getResourcePath() {
        return "/claims/isClaimVerificationRequired";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The answer starts as false, so a null response or a missing parameter reports "not
        // required". Only a case-insensitive "true" reports "required": "TRUE" counts and "yes"
        // does not.
        boolean required = false;

        if (response != null && response.getDataParameter("verificationRequired") != null) {
            required = response.getDataParameter("verificationRequired").equalsIgnoreCase("true");
        }

        callback.onSuccess(required);
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
