/*
 * Requests a generated claims total report as a PDF. It sends the report parameters as JSON and
 * hands the result to the callback as a PdfFileModel, or passes the ABCError on when the fetch
 * fails. Construction stores the parameters and callback and starts the fetch in the same step.
 */
package ca.belletro.ab.claims.api.claimreport;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import app.callback.ResultCallback;

public class GetClaimsTotalReportRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<PdfFileModel> callback;
    private final ClaimTotalReportInfoParamModel paramModel;

    public GetClaimsTotalReportRequest(ClaimTotalReportInfoParamModel paramModel, ResultCallback<PdfFileModel> callback) {
        this.callback = callback;
        this.paramModel = paramModel;
        // The callback and parameters are set before the fetch starts because the payload builder
        // and the completion hooks read them.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("generateClaimsReport");
        // A new Gson instance serializes the parameters to a JSON string on each call.
        dataForm.setDataObject(new Gson().toJson(paramModel));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/getClaimsTotalReport";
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
        callback.onSuccess(new PdfFileModel(data));
    }
}
