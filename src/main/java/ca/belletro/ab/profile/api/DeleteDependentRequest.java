/*
 * Sends a deleteDependent form for one dependent and turns the reply into an
 * UpdateDependentResultModel for the caller's callback. The request starts inside the constructor
 * once the model and callback are stored. BaseRequest reports back through the two
 * OnDataFormFetchCompleted methods here.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;
import app.util.DateUtils;
import app.util.StringUtils;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import java.text.ParseException;

public class DeleteDependentRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private DependentModel dependentModel;
    private ResultCallback<UpdateDependentResultModel> callback;

    public DeleteDependentRequest(DependentModel dependentModel, ResultCallback<UpdateDependentResultModel> callback) {
        this.dependentModel = dependentModel;
        this.callback = callback;
        // Fields are assigned before fetchData(this), so the payload builder and result handlers
        // it may invoke already see them.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm form = new ABCDataForm("deleteDependent");
        form.addDataParameters(new ABCDataParameter("AppTypeCode", "ANDROID"));
        // With a null model only AppTypeCode is sent.
        if (dependentModel != null) {
            form.addDataParameters(new ABCDataParameter("identificationNumber", dependentModel.getIdentificationNumber()));
            // deathDate is added only when it is non-blank, converted from US to ISO format. If
            // parsing fails, the parameter is left out and the request still goes ahead.
            if (StringUtils.isNotBlank(dependentModel.getDeathDate())) {
                try {
                    form.addDataParameters(new ABCDataParameter("deathDate", DateUtils.usToIsoDate(dependentModel.getDeathDate())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return form;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/deleteDep";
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
    public void onDataFormFetchSuccess(ABCDataForm form) {
        UpdateDependentResultModel model = new UpdateDependentResultModel(form);
        callback.onSuccess(model);
    }
}
