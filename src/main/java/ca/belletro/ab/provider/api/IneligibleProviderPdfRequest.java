/*
 * Starts a GET for /providers/ineligibleProviders when constructed, sending no payload. A returned
 * form is turned into a PdfFileModel for the callback's onSuccess, and a failure forwards the
 * ABCError to onError.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

/**
 * Requests the PDF model for ineligible providers.
 */
public class IneligibleProviderPdfRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<PdfFileModel> callback;
    private static final String GET_PROVIDERS_INELIGIBLE_PROVIDER_PDF  = "/providers/ineligibleProviders";

    public IneligibleProviderPdfRequest(ResultCallback<PdfFileModel> callback) {
        // Set before fetchDataGet so the completion handlers have a callback to report to.
        this.callback = callback;
        super.fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return GET_PROVIDERS_INELIGIBLE_PROVIDER_PDF ;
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
        // The whole response form is passed to the PdfFileModel constructor.
        final PdfFileModel pdfFileModel = new PdfFileModel(abcDataForm);
        callback.onSuccess(pdfFileModel);
    }

}
