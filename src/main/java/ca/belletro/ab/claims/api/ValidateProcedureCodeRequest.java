/*
 * Asks the server whether a procedure code is valid for a claim type, provider and service date,
 * and reduces the reply to a Boolean. The constructor stores the inputs, builds the parameter list
 * once and then starts the fetch with this object as listener. getDataFormPayload sends that list
 * under the ValidatePCode form ID to /claims/validateProcedureCode, and the two listener methods
 * route the outcome to the caller's callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class ValidateProcedureCodeRequest extends BaseRequest implements OnDataFormFetchCompleted
{

    private static final String DATA_FORM_ID = "ValidatePCode";
    private ResultCallback<Boolean> callback;
    private String claimTypeID;
    private String providerID;
    private String procCode;
    private String serviceDate;
    /**
     * Built once by initParameters in the order ClaimTypeID, ProcCode, ProviderID, ServiceDate; it
     * must exist before fetchData so the payload carries it.
     */
    private List<ABCDataParameter> parameters;

    public ValidateProcedureCodeRequest(ResultCallback<Boolean> callback, String healthClaimTypeID, String providerID, String procedureCode,
        String serviceDate)
    {
        this.callback = callback;
        this.claimTypeID = healthClaimTypeID;
        this.providerID = providerID;
        this.procCode = procedureCode;
        this.serviceDate = serviceDate;
        initParameters();
        fetchData(this);
    }

    private void initParameters()
    {
        parameters = new ArrayList<>();
        parameters.add(new ABCDataParameter("ClaimTypeID", claimTypeID));
        parameters.add(new ABCDataParameter("ProcCode", procCode));
        parameters.add(new ABCDataParameter("ProviderID", providerID));
        parameters.add(new ABCDataParameter("ServiceDate", serviceDate));
    }

    @Override public ABCDataForm getDataFormPayload()
    {
        ABCDataForm form = new ABCDataForm(DATA_FORM_ID);
        form.setDataParameters(parameters);
        return form;
    }

    @Override public String getResourcePath()
    {
        return "/claims/validateProcedureCode";
    }

    @Override
    public String getStringPayload()
    {
        return "";
    }

    @Override public void onDataFormFetchFailed(ABCError abcError)
    {
        callback.onError(abcError);
    }

    /**
     * Yields true only when IsPCodeValid equals "true" ignoring case, so "TRUE" passes; a null
     * form, a missing parameter or any other value such as "Y" gives false, which is still
     * reported through onSuccess rather than onError.
     */
    @Override public void onDataFormFetchSuccess(ABCDataForm dataForm)
    {
        boolean validForm = false;
        if (dataForm != null && dataForm.getDataParameter("IsPCodeValid") != null)
        {
            String isPCodeValid = dataForm.getDataParameter("IsPCodeValid");
            validForm = isPCodeValid.equalsIgnoreCase("true");
        }
        callback.onSuccess(validForm);
    }
}
