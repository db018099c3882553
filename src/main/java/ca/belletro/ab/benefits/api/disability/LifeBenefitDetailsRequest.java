/*
 * Requests the life benefit details for one benefit type, enrolment package and lookup type. The
 * constructor stores the callback and the search model, then starts the fetch. getDataFormPayload
 * turns the model's values into a "LifeBenefitDetails" form. The reply is handed back as a
 * LifeLookUpSearchResponse, or the error is forwarded unchanged.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.LifeLookUpSearchModel;
import ca.belletro.ab.benefits.model.disability.LifeLookUpSearchResponse;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class LifeBenefitDetailsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<LifeLookUpSearchResponse> callback;
    private LifeLookUpSearchModel requestData;
    /**
     * Null until getDataFormPayload first runs. It is then rebuilt from scratch on each call, so
     * repeated calls reflect the current requestData and never pile up duplicate parameters.
     */
    private List<ABCDataParameter> requestParam;

    public LifeBenefitDetailsRequest(final ResultCallback<LifeLookUpSearchResponse> callback,
                                      final LifeLookUpSearchModel requestData){

        this.callback = callback;
        this.requestData = requestData;
        // Both fields are set first because the payload is built from requestData whenever
        // getDataFormPayload is called.
        fetchData(this);
    }

    /**
     * Fills requestParam with exactly three parameters in a fixed order: BenefitType,
     * EnrolmentPackageId, then LookupType. Each value is read directly from requestData.
     */
    private void getRequestParameters(){
        requestParam = new ArrayList<>();
        ABCDataParameter BenefitType = new ABCDataParameter("BenefitType",requestData.getBenefitType());
        ABCDataParameter EnrolmentPackageId = new ABCDataParameter("EnrolmentPackageId",requestData.getEnrolmentPackageId());
        ABCDataParameter BillingCode = new ABCDataParameter("LookupType",requestData.getLookupType());
        requestParam.add(BenefitType);
        requestParam.add(EnrolmentPackageId);
        requestParam.add(BillingCode);
    }
    @Override
    public ABCDataForm getDataFormPayload() {
        // Must run before setDataParameters. Without it, the first call would pass a null list,
        // and later calls would pass a list that ignores any change to requestData.
        getRequestParameters();
        ABCDataForm actionPayload = new ABCDataForm();
        actionPayload.setDataParameters(requestParam);
        actionPayload.setDataFormID("LifeBenefitDetails");
        return actionPayload;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life/benefitDetails";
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
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new LifeLookUpSearchResponse(dataForm));
    }
}
