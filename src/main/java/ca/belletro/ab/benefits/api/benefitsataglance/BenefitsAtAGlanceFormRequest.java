/*
 * Fetches the benefits-at-a-glance booklet from /benefits/booklets/benefitsAtAGlance when
 * constructed. On success it delivers a PdfFileModel built from the returned ABCDataForm; on
 * failure it forwards the ABCError. Both payload getters return null, so this request adds no form
 * or string body of its own.
 */
package ca.belletro.ab.benefits.api.benefitsataglance;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class BenefitsAtAGlanceFormRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private ResultCallback<PdfFileModel> requestCallback;

    public BenefitsAtAGlanceFormRequest(ResultCallback<PdfFileModel> callback){
        requestCallback = callback;
        // Creating the object is enough to send the request, because the fetch starts inside the
        // constructor right after the callback is set.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/booklets/benefitsAtAGlance";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        PdfFileModel pdfFileModel = new PdfFileModel(abcDataForm);
        requestCallback.onSuccess(pdfFileModel);
    }
}
