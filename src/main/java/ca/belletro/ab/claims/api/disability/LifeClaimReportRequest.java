/*
 * Requests a life claim report as a PDF for one claim. It sends that claim's number as the only
 * form parameter and returns a PdfFileModel, or the ABCError, through the callback. The
 * constructor stores the callback and the request model and then starts the fetch.
 */
package ca.belletro.ab.claims.api.disability;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.model.disability.LifeClaimReportRequestModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.Arrays;

import app.callback.ResultCallback;

public class LifeClaimReportRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<PdfFileModel> callback;
    private LifeClaimReportRequestModel requestData;

    /**
     * The callback comes first and the request model second, the reverse of the other requests
     * here that take a model.
     */
    public LifeClaimReportRequest(ResultCallback<PdfFileModel> callback, LifeClaimReportRequestModel data) {
        this.callback = callback;
        this.requestData = data;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm form = new ABCDataForm("LifeClaimReport");
        // requestData must be non-null here, because getClaimNumber is called on it without a
        // check; the parameter list holds just the claim number.
        form.setDataParameters(Arrays.asList(new ABCDataParameter("claimNumber", requestData.getClaimNumber())));
        return form;
    }

    @Override
    public String getResourcePath() {
        return "/claims/lifeClaimReport";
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
