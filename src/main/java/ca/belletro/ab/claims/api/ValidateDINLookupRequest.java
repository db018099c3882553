/*
 * Sends a ValidateDIN form to /claims/validateDIN carrying the claim type ID, the DIN and the
 * service date as data parameters, and reports the answer through the caller's ResultCallback. All
 * three values are stored before the constructor calls fetchData, so getDataFormPayload can build
 * its parameters from them. A response is wrapped in a ValidateDINModel, and an error is forwarded
 * as it arrived.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.submitclaim.drug.ValidateDINModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

/**
 * This class implementation sends out API request to validate a DIN for a claim type and service
 * date
 */
public class ValidateDINLookupRequest extends BaseRequest implements OnDataFormFetchCompleted
{
    /**
     * Final and set once; both the success and the failure outcome of the fetch go through it.
     */
    private final ResultCallback<ValidateDINModel> callback;
    private String din;
    private String claimTypeId;
    private String serviceDate;

    public ValidateDINLookupRequest(ResultCallback<ValidateDINModel> callback, String claimTypeId, String din, String serviceDate)
    {
        this.callback = callback;
        this.claimTypeId = claimTypeId;
        this.din = din;
        this.serviceDate = serviceDate;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload()
    {
        // Built fresh on each call, with parameters added in the order ClaimTypeID, DIN,
        // ServiceDate.
        ABCDataForm form = new ABCDataForm("ValidateDIN");
        form.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeId));
        form.addDataParameters(new ABCDataParameter("DIN", din));
        form.addDataParameters(new ABCDataParameter("ServiceDate", serviceDate));
        return form;
    }

    @Override
    public String getResourcePath()
    {
        return "/claims/validateDIN";
    }

    @Override
    public String getStringPayload()
    {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error)
    {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm)
    {
        callback.onSuccess(new ValidateDINModel(dataForm));
    }
}
