/*
 * Fetches discretionary recent claims for a given status and returns them as a
 * DiscretionaryRecentClaims model. It posts to the same recent-claims path as the completed-claims
 * request with the same string payload shape, and differs only in the model that wraps the
 * response.
 */
package ca.belletro.ab.claims.api.recentclaims;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.recentclaims.DiscretionaryRecentClaims;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;

public class DiscretionaryRecentClaimsRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private final ResultCallback<DiscretionaryRecentClaims> callback;
	private String statusRequest;
	private static final String SUB_FORM_ID= "subFormID";

	public DiscretionaryRecentClaimsRequest(ResultCallback<DiscretionaryRecentClaims> callback, String statusRequest) {

		this.callback = callback;
		this.statusRequest = statusRequest;
		this.fetchData(this);
	}

	@Override
	public String getResourcePath() {
		return "/claims/recentClaims";
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		// Returns no data form, so the status is sent only through the JSON string payload.
		return null;
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.callback.onError(error);
	}


	@Override
	public void onDataFormFetchSuccess(ABCDataForm result) {
		this.callback.onSuccess(new DiscretionaryRecentClaims(result));
	}

	@Override
	public String getStringPayload() {
		HashMap<String, String> map = new HashMap<>();
		map.put(SUB_FORM_ID, this.statusRequest);
		// For a status of X the payload is {"subFormID":"X"}.
		return new Gson().toJson(map);
	}
}
