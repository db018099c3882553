/*
 * Submits one dependent declaration. The constructor stores the IndividualDeclaration and
 * callback, then calls fetchData with itself as listener. getDataFormPayload sends a form that
 * carries the declaration as its data object. The reply is parsed into a
 * DependentDeclarationResultModel for the callback, or the ABCError is forwarded.
 */
package ca.belletro.ab.profile.api.declaration;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationResultModel;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.callback.ResultCallback;

public class SubmitDependentDeclarationRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private IndividualDeclaration individualDeclarationModel;
    private ResultCallback<DependentDeclarationResultModel> callback;

    public SubmitDependentDeclarationRequest(final IndividualDeclaration individualDeclarationModel, final ResultCallback<DependentDeclarationResultModel> callback) {
        // Both fields are assigned before fetchData, so the payload and the callback are in place
        // if the base class calls back during that call.
        this.individualDeclarationModel = individualDeclarationModel;
        this.callback = callback;
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // The base form, identified as "submitDepDeclarationForm", comes from the ABCDataForm constructor.
        final ABCDataForm dataForm = new ABCDataForm("submitDepDeclarationForm");

        // With a null declaration the form is still returned, carrying only its ID and no data
        // object.
        if (this.individualDeclarationModel != null) {
            dataForm.setDataObject(this.individualDeclarationModel);
        }
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/declaration/submitDeclaration";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    // region OnDataFormFetchCompleted
    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {

        // The whole returned form goes to the model's constructor, which does the parsing.
        DependentDeclarationResultModel model = new DependentDeclarationResultModel(dataForm);
        this.callback.onSuccess(model);
    }
    // endregion

}
