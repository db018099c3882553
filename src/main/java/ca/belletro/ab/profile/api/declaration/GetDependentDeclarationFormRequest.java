/*
 * Fetches the dependent declaration paper form as a PDF. Construction stores the final callback
 * and immediately calls fetchDataGet with this object as listener. No data-form or string payload
 * is supplied. A successful reply is wrapped in a PdfFileModel and handed to the callback, and a
 * failure passes the ABCError through unchanged.
 */
package ca.belletro.ab.profile.api.declaration;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetDependentDeclarationFormRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<PdfFileModel> callback;

    public GetDependentDeclarationFormRequest(final ResultCallback<PdfFileModel> callback) {
        // Must precede fetchDataGet so the callback exists if completion is reported during that
        // call.
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/declaration/getPaperForm";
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

        final PdfFileModel pdfFileModel = new PdfFileModel(dataForm);
        this.callback.onSuccess(pdfFileModel);
    }
    // endregion

}
