/*
 * Fetches document type categories through fetchDataGet with no form payload, choosing one of two
 * endpoints from the name of the requesting screen. The reply is wrapped in a
 * DocumentTypeCategoryModel for the callback.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.DocumentTypeCategoryModel;

public class DocumentTypeCategoryRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String fragmentName;
    private ResultCallback<DocumentTypeCategoryModel> callback;

    public DocumentTypeCategoryRequest(String fragmentName, ResultCallback<DocumentTypeCategoryModel> callback) {

        this.fragmentName = fragmentName;
        this.callback = callback;

        super.fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        // No form is built for this request.
        return null;
    }

    @Override
    public String getResourcePath() {

        // The comparison ignores case, so "documenthistorytabsfragment" also selects the history
        // path, and every other name gets the upload path. fragmentName must be non-null or this
        // call throws.
        if (fragmentName.equalsIgnoreCase("DocumentHistoryTabsFragment")) {
            return "/claims/uploadDocument/documentHistoryTypeCategory";
        } else {
            return "/claims/uploadDocument/documentUploadTypeCategory";
        }
    }

    @Override
    public String getStringPayload() {

        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        DocumentTypeCategoryModel documentTypeCategoryModel = new DocumentTypeCategoryModel(abcDataForm);

        callback.onSuccess(documentTypeCategoryModel);
    }
}
