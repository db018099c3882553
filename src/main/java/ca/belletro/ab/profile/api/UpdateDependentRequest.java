/*
 * Sends changes to an existing dependent and returns the result as an UpdateDependentResultModel
 * through a ResultCallback. The constructor stores the model and the callback and starts the call
 * with fetchData. getDataFormPayload builds an updateDependent form carrying an AppTypeCode
 * parameter and, when a dependent is present, the dependent as the form's own data object.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import app.callback.ResultCallback;

public class UpdateDependentRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private DependentModel dependentModel;
    private ResultCallback<UpdateDependentResultModel> callback;


    public UpdateDependentRequest(DependentModel dependentModel, ResultCallback<UpdateDependentResultModel> callback) {
        // Stored as the caller's object, without the copying and date conversion that the
        // new-dependent request applies.
        this.dependentModel = dependentModel;
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("updateDependent");
        dataForm.addDataParameters(new ABCDataParameter("AppTypeCode", "ANDROID"));

        //Add dependent Info
        if (dependentModel != null) {
            // The dependent goes in as the form's data object, not as a subform. With a null model
            // the form carries only the AppTypeCode parameter.
            dataForm.setDataObject(dependentModel);
        }

        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/updateDep";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError e) {
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        UpdateDependentResultModel model = new UpdateDependentResultModel(form);
        callback.onSuccess(model);
    }
}
