/*
 * Fetches the details of one optional benefit, selected by benefit type and enrolment package. The
 * constructor saves the callback and model and triggers the fetch right away. The payload is an
 * "OptionalBenefitDetails" form with two parameters. A successful reply is wrapped in an
 * OptionalBenefitsResponseModel, and errors go straight to the callback.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.OptionalBenefitsModel;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsResponseModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.Arrays;

import app.callback.ResultCallback;

public class OptionalBenefitRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<OptionalBenefitsResponseModel> callback;
    private OptionalBenefitsModel requestData;

    public OptionalBenefitRequest(final ResultCallback<OptionalBenefitsResponseModel> callback,
                                  final OptionalBenefitsModel requestData) {

        this.callback = callback;
        this.requestData = requestData;
        // requestData is already stored at this point, which getDataFormPayload needs since both
        // parameter values come from it.
        fetchData(this);

    }
    @Override
    public ABCDataForm getDataFormPayload() {
        // The form id "OptionalBenefitDetails" comes from the ABCDataForm constructor, and its parameter list is then
        // replaced with the two below.
        ABCDataForm actionPayload = new ABCDataForm("OptionalBenefitDetails");
        // The order is BenefitType first, then EnrolmentPackageId. The package id passes through
        // String.valueOf, so it is sent as text.
        actionPayload.setDataParameters(Arrays.asList(
                new ABCDataParameter("BenefitType",requestData.getBenefitType()),
                new ABCDataParameter("EnrolmentPackageId",String.valueOf(requestData.getEnrolmentPackageId()))
        ));
        return actionPayload;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life/optionalBenefit";
    }

    @Override
    public String getStringPayload() {
        // Returns null here, whereas the lookup requests return an empty string.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new OptionalBenefitsResponseModel(dataForm));
    }
}
