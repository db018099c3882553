/*
 * Submits an opt-in for an optional life benefit. The constructor keeps the callback and the
 * submission model, then starts the fetch. The payload is a "SubmitOptIn" form carrying the app
 * type, the updated coverage amount, the smoker status and the enrolment package id. The reply is
 * wrapped in an OptionalBenefitSubmitResponseModel, or the error is passed to the callback.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.OptionalBenefitSubmitResponseModel;
import ca.belletro.ab.benefits.model.disability.SubmitOptionalBenefitModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.Arrays;

import app.callback.ResultCallback;

public class OptionalBenefitInRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<OptionalBenefitSubmitResponseModel> callback;
    private SubmitOptionalBenefitModel requestData;

    public OptionalBenefitInRequest(final ResultCallback<OptionalBenefitSubmitResponseModel> callback,
                               final SubmitOptionalBenefitModel requestData){
        this.callback = callback;
        this.requestData = requestData;
        // requestData must be set before the fetch begins because getDataFormPayload reads four
        // values from it.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Starts from the form that the ABCDataForm constructor gives for the "SubmitOptIn" id, then replaces its
        // parameters.
        ABCDataForm actionPayload = new ABCDataForm("SubmitOptIn");
        // The parameter order is appTypeCode, UpdatedCvgAmt, SmokerStatus, then
        // EnrolmentPackageId. appTypeCode is always the literal "Android", not a value taken from
        // requestData. The coverage amount and package id are converted with String.valueOf, while
        // the smoker status is passed as is. Arrays.asList yields a fixed-size list, so it cannot
        // be grown in place afterwards.
        actionPayload.setDataParameters(Arrays.asList(
                new ABCDataParameter("appTypeCode", "Android"),
                new ABCDataParameter("UpdatedCvgAmt", String.valueOf(requestData.getUpdatedCvgAmt())),
                new ABCDataParameter("SmokerStatus", requestData.getSmokerStatus()),
                new ABCDataParameter("EnrolmentPackageId", String.valueOf(requestData.getEnrolmentPackageId()))
        ));
        return actionPayload;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life/lifeBenefitOptIn";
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
callback.onSuccess(new OptionalBenefitSubmitResponseModel(dataForm));
    }
}
