/*
 * Loads the dependent declaration. Creating the request starts fetchDataGet with this object as
 * the completion listener and no payloads. On success the returned ABCDataForm is parsed into a
 * DependentDeclarationModel for the caller's ResultCallback. On failure the ABCError is forwarded
 * as is.
 */
package ca.belletro.ab.profile.api.declaration;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationModel;

import app.callback.ResultCallback;

public class GetDependentDeclarationRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<DependentDeclarationModel> callback;

    public GetDependentDeclarationRequest(final ResultCallback<DependentDeclarationModel> callback) {
        // Set before the fetch call, so a completion arriving during super.fetchDataGet can use
        // it.
        this.callback = callback;
        super.fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/declaration/getDeclaration";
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

        final DependentDeclarationModel dependentDeclarationModel = new DependentDeclarationModel(dataForm);
        this.callback.onSuccess(dependentDeclarationModel);
    }
    // endregion

}
