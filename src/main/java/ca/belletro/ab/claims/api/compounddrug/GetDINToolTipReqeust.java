/*
 * Loads DIN tooltip content and returns it to the callback as a DINToolTipModel, or passes the
 * ABCError on failure. Unlike the other requests it starts with fetchDataGet, and both payload
 * methods return null, so only the resource path describes this request.
 */
package ca.belletro.ab.claims.api.compounddrug;

import ca.belletro.ab.claims.model.submitclaim.drug.DINToolTipModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetDINToolTipReqeust extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<DINToolTipModel> callback;

    public GetDINToolTipReqeust(ResultCallback<DINToolTipModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/tooltipDIN";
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
    public void onDataFormFetchSuccess(ABCDataForm data) {
        // The returned form is wrapped in a model before the callback receives it.
        DINToolTipModel model = new DINToolTipModel(data);
        callback.onSuccess(model);
    }

}
