/*
 * Fetches one document by its id and reports the result to a ResultCallback. Construction starts
 * the request at once by calling BaseRequest.fetchData with this object as the completion
 * listener. The fields are assigned before that call, so they are already set when any overridden
 * method runs. On success the returned form is wrapped in a CyriVikModel; on failure the ABCError
 * goes to the callback unchanged.
 */
package app.documents;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.cyriVik.CyriVikModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Downloads one bill or letter of the bills list as a PDF by its document id. The constructor sends the request.
 */
public final class BillsDocumentDownloader extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<CyriVikModel> callback;
    public final String documentId;

    public BillsDocumentDownloader(ResultCallback<CyriVikModel> callback, String documentId) {
        this.callback = callback;
        this.documentId = documentId;
        this.fetchData(this);
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        // The form id, together with the single documentId parameter, selects which document the
        // server returns.
        dataForm.setDataFormID("NgViewBillsDocument");
        dataForm.addDataParameters(new ABCDataParameter("documentId", documentId));
        return dataForm;
    }

    @Override
    public final String getResourcePath() {
        return "/profile/ngNorleRexDocument";
    }

    @Override
    public final String getStringPayload() {
        // Returns null because this request supplies only the data form payload.
        return null;
    }

    @Override
    public final void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public final void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new CyriVikModel(dataForm));
    }
}
