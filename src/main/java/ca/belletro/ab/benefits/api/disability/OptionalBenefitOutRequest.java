/*
 * Submits an opt-out for an optional life benefit. The constructor stores the callback and model
 * and starts the fetch. The payload adds the enrolment package id and app type code to a
 * "SubmitOptOut" form. The server's reply becomes an OptOutSubmitResponseModel, and a failure is
 * handed to the callback unchanged.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.OptOutSubmitResponseModel;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsOutRequestModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class OptionalBenefitOutRequest extends BaseRequest implements OnDataFormFetchCompleted {
    /**
     * These values are sent verbatim as the resource path, the form id and the two parameter keys,
     * so renaming them changes what is sent.
     */
    private static final String URL = "/benefits/life/lifeBenefitOptOut";
    private static final String APP_TYPE_CODE ="appTypeCode";
    private static final String ENROLMENT_PACKAGE_ID ="EnrolmentPackageId";
    private static final String FORM_ID ="SubmitOptOut";
    private final ResultCallback<OptOutSubmitResponseModel> callback;
    private OptionalBenefitsOutRequestModel requestData;

    public OptionalBenefitOutRequest(final ResultCallback<OptOutSubmitResponseModel> callback, final OptionalBenefitsOutRequestModel requestData){
        this.callback = callback;
        this.requestData = requestData;
        // Fields are assigned before fetchData because getDataFormPayload reads requestData to
        // build the form.
        fetchData(this);
    }
    @Override
    public ABCDataForm getDataFormPayload() {
        // Adds to the form given by the ABCDataForm constructor for "SubmitOptOut" instead of replacing its parameters,
        // so any parameters that form already holds are kept.
        ABCDataForm actionPayload = new ABCDataForm(FORM_ID);
        // EnrolmentPackageId is added before appTypeCode, so they follow any constructor-supplied
        // parameters in that order. The package id is converted to text with String.valueOf.
        actionPayload.addDataParameters(new ABCDataParameter(ENROLMENT_PACKAGE_ID,String.valueOf(requestData.getEnrolmentPackageId())));
        // Unlike the opt-in request, appTypeCode here comes from requestData rather than a fixed
        // value.
        actionPayload.addDataParameters(new ABCDataParameter(APP_TYPE_CODE,requestData.getAppTypeCode()));
        return actionPayload;
    }

    @Override
    public String getResourcePath() {
        return URL;
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new OptOutSubmitResponseModel(dataForm));
    }
}
