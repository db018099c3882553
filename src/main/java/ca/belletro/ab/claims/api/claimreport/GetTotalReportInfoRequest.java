/*
 * Fetches the information used for the claim total report and hands a ClaimTotalReportInfoModel,
 * or the ABCError, to the callback. It takes no inputs besides the callback, and the constructor
 * starts the fetch, so creating the object sends the request.
 */
package ca.belletro.ab.claims.api.claimreport;

import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetTotalReportInfoRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<ClaimTotalReportInfoModel> callback;

    public GetTotalReportInfoRequest(ResultCallback<ClaimTotalReportInfoModel> callback) {
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // The form carries only its name, with no data object and no parameters.
        return new ABCDataForm("TotalReportInfo");
    }

    @Override
    public String getResourcePath() {
        return "/claims/getTotalReportInfo";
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
        callback.onSuccess(new ClaimTotalReportInfoModel(data));
    }
}
