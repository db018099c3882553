/*
 * Requests an authorization letter PDF by its document number and hands the result to a callback
 * as a DrugAuthorizationPDFModel. The constructor stores the callback and builds a one-entry
 * parameter list from the letter number. Only then does it call fetchData(this), so the list
 * exists when getDataFormPayload reads it. The payload is a form with the ID "authLetterPdf" that
 * carries that list, with no data object or sub-forms.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.DrugAuthorizationPDFModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadAuthorizationPDFRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DATA_FORM_ID = "authLetterPdf";

    private static final String REQUEST_PARAMETER_ID_AUTH_LTR_NBR = "documentId";

    private List<ABCDataParameter> requestData;

    private final ResultCallback<DrugAuthorizationPDFModel> callback;

    /**
     * The letter number is not checked and goes to ABCDataParameter unchanged. The callback is
     * used on completion without a null check.
     */
    public LoadAuthorizationPDFRequest(ResultCallback<DrugAuthorizationPDFModel> callback, String authLetterNumber) {
        this.callback = callback;

        getRequestParameters(authLetterNumber);

        fetchData(this);
    }

    private void getRequestParameters(String authLetterNumber) {

        requestData = new ArrayList<>();

        ABCDataParameter authorizationLetterNumberParam = new ABCDataParameter(REQUEST_PARAMETER_ID_AUTH_LTR_NBR, authLetterNumber);
        requestData.add(authorizationLetterNumberParam);

    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();

        // Each call builds a new form, but every form shares the same requestData list.
        dataForm.setDataFormID(DATA_FORM_ID);
        dataForm.setDataObject(null);
        dataForm.setDataSubForms(null);
        dataForm.setDataParameters(requestData);

        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/drugs/download";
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
        callback.onSuccess(new DrugAuthorizationPDFModel(abcDataForm));
    }
}
