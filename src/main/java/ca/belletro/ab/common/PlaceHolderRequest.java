/*
 * A request that contacts nothing: its constructor at once reports to the given callback either an
 * empty ABCDataForm as success or a fixed ABCError as failure. It supplies no resource path and no
 * payloads.
 */
package ca.belletro.ab.common;

import androidx.annotation.Nullable;

import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class PlaceHolderRequest extends BaseRequest implements OnDataFormFetchCompleted {


    private final ResultCallback<ABCDataForm> requestCallback;


    public PlaceHolderRequest(ResultCallback<ABCDataForm> requestCallback, boolean isError){
        this.requestCallback = requestCallback;
        // The callback fires synchronously inside the constructor, before the caller receives the
        // object. The field must be assigned first because both fetch handlers read it.
        if (!isError) {
            onDataFormFetchSuccess(new ABCDataForm());
        }else{
            onDataFormFetchFailed(new ABCError("Placeholder request failed intentionally."));
        }

    }
    public PlaceHolderRequest(ResultCallback<ABCDataForm> requestCallback) {
        // Defaults to the success path.
        this(requestCallback, false);

    }

    @Nullable
    @Override
    public String getResourcePath() {
        return null;
    }

    @Nullable
    @Override
    public String getStringPayload() {
        return null;
    }

    @Nullable
    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(@Nullable ABCDataForm dataForm) {
        requestCallback.onSuccess(dataForm);
    }

    @Override
    public void onDataFormFetchFailed(@Nullable ABCError error) {
        requestCallback.onError(error);
    }
}
