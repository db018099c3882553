/*
 * Submits a claim total report to be sent by mail by posting the report parameters as a Gson JSON
 * string to the submit-by-mail resource. The constructor keeps the parameter model and callback
 * and starts the fetch right away. On success the callback gets a PaperCopyCTRSubmitModel built
 * from the returned form; on failure it gets the ABCError.
 */
package ca.belletro.ab.claims.api.claimreport;

import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.claims.model.dorvedor.PaperCopyCTRSubmitModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import app.callback.ResultCallback;

public class SubmitCTRPaperCopyRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ClaimTotalReportInfoParamModel ctrReportModel;
    private final ResultCallback<PaperCopyCTRSubmitModel> callback;

    public SubmitCTRPaperCopyRequest(ClaimTotalReportInfoParamModel ctrReportModel, ResultCallback<PaperCopyCTRSubmitModel> callback) {
        this.ctrReportModel = ctrReportModel;
        this.callback = callback;
        // Both fields are final and assigned before this call, so the payload builder and the
        // completion hooks always see them set.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("submitTotalReportByMail");
        dataForm.setDataObject(new Gson().toJson(ctrReportModel));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/submitTotalReportByMail";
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
        callback.onSuccess(new PaperCopyCTRSubmitModel(data));
    }
}
