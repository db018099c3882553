/*
 * Fetches the details of one statement. The constructor stores the callback and statement id, then
 * starts the request at once. The payload is a data form holding the statement id, sent to
 * /claims/requiredDocDetails. The reply reaches the callback either as a StatementDetailModel or
 * as the unchanged error.
 */
package ca.belletro.ab.claims.api.recentclaims;

import ca.belletro.ab.claims.model.recentclaims.StatementDetailModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class GetStatementDetailsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<StatementDetailModel> callback;
    private String statementId;

    private static final String STATEMENT_ID = "statementId";
    private static final String DATA_FORM_ID  = "RequiredDoc";


    public GetStatementDetailsRequest(ResultCallback<StatementDetailModel> callback,String statementId) {
        this.callback = callback;
        this.statementId = statementId;
        // The fields are assigned before fetchData(this), because the request starts from the
        // constructor and the getters read them.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        final ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        // The form carries exactly one parameter: the statement id under the key statementId.
        dataForm.addDataParameters(new ABCDataParameter(STATEMENT_ID, statementId));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/requiredDocDetails";
    }

    @Override
    public String getStringPayload() {
        // Returns null because the request body is the data form built above, not a string.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new StatementDetailModel(dataForm));
    }
}
