/*
 * Sends the institution number as a data form with the id ValidateInstitutionNumber to the direct
 * deposit validation path and reports a boolean through the callback. The constructor stores both
 * fields before it calls fetchData, so the payload and path methods can read them. The base
 * request then calls one of the two fetch methods.
 */
package ca.belletro.ab.common.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Asks whether a financial institution number is known; the answer is true or false. The
 * constructor sends the request.
 */
public class ValidateInstitutionNumberRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final String institutionNumber;
    private final ResultCallback<Boolean> callback;

    public ValidateInstitutionNumberRequest(String institutionNumber, ResultCallback<Boolean> callback) {
        this.institutionNumber = institutionNumber;
        this.callback = callback;
        super.fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm payload = new ABCDataForm();
        payload.setDataFormID("ValidateInstitutionNumber");
        payload.addDataParameters(new ABCDataParameter("institutionNumber", institutionNumber));
        return payload;
    }

    @Override
    public String getResourcePath() {
        return "/profile/directDeposit/validateInstitutionNumber";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        // Errors go to the caller unchanged.
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        // Starts at false, so a reply with no isValid parameter counts as invalid. When several
        // parameters match, the last one wins, and parseBoolean gives true only for "true" in any
        // letter case.
        boolean valid = false;
        for (ABCDataParameter parameter : abcDataForm.getDataParameters()) {
            if ("isValid".equalsIgnoreCase(parameter.getId())) {
                valid = Boolean.parseBoolean(parameter.getValue());
            }
        }
        callback.onSuccess(valid);
    }
}
