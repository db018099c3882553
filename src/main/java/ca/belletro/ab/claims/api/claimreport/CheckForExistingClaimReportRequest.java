/*
 * Asks the zero-claim-report resource whether a claim total report already exists for the given
 * parameters. The answer reaches the callback as a CheckExistingCTRModel, or the ABCError is
 * passed through on failure. The constructor stores the parameter model and callback and then
 * starts the fetch, so creating the object sends the request.
 */
package ca.belletro.ab.claims.api.claimreport;

import ca.belletro.ab.claims.model.dorvedor.CheckExistingCTRModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import app.callback.ResultCallback;

public class CheckForExistingClaimReportRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ClaimTotalReportInfoParamModel ctrReportModel;
    private final ResultCallback<CheckExistingCTRModel> callback;

    public CheckForExistingClaimReportRequest(ClaimTotalReportInfoParamModel ctrReportModel, ResultCallback<CheckExistingCTRModel> callback) {
        this.ctrReportModel = ctrReportModel;
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("zeroClaimReport");
        // Gson turns the parameter model into a JSON string, and that string, not the model
        // object, becomes the form's data object.
        dataForm.setDataObject(new Gson().toJson(ctrReportModel));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/zeroClaimReport";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm data) {
        callback.onSuccess(new CheckExistingCTRModel(data));
    }

}
