/*
 * Asks "/claims/mycoverage" what can be claimed for one claim type. The constructor takes the
 * claim type ID from the given LookUp, then starts the fetch. The "WHATISMYCOVERAGE" form carries
 * that ID under "CLAIM_TYPE", and the response becomes a WhatCaniClaimModel for the callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.whatcaniclaim.WhatCaniClaimModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class LoadWhatCaniClaimRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String WHAT_IS_MY_COVERAGE = "WHATISMYCOVERAGE";
    private static final String CLAIM_TYPE = "CLAIM_TYPE";

    private final ResultCallback<WhatCaniClaimModel> callback;
    private String id;

    public LoadWhatCaniClaimRequest(ResultCallback<WhatCaniClaimModel> callback, LookUp lookUp) {
        this.callback = callback;
        // Only the ID is kept, and it is read once here. lookUp must be non-null because getId is
        // called on it directly.
        id = lookUp.getId();
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(WHAT_IS_MY_COVERAGE);
        dataForm.addDataParameters(new ABCDataParameter(CLAIM_TYPE, id));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/mycoverage";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // Both completion methods skip the callback when it is null, so a caller can fire the
        // request without listening for the result.
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        if (callback != null) {
            callback.onSuccess(new WhatCaniClaimModel(response));
        }
    }
}
