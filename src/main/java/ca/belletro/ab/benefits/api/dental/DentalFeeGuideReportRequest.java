/*
 * Fetches the dental fee guide from ENDPOINT on construction. On success it returns a
 * PdfFileModel, the same model the booklet request produces; on failure it forwards the ABCError.
 */
package ca.belletro.ab.benefits.api.dental;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DentalFeeGuideReportRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String ENDPOINT = "/benefits/dental/dentalFeeGuide";

    private final ResultCallback<PdfFileModel> callback;

    public DentalFeeGuideReportRequest(ResultCallback<PdfFileModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A new empty ABCDataForm is built on every call rather than null, while the string
        // payload below is null.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return ENDPOINT;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        // The callback is not null-checked here or on success, so a null callback throws when
        // either result arrives.
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new PdfFileModel(abcDataForm));
    }
}
