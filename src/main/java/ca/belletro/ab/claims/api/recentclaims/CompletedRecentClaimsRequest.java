/*
 * Fetches recent claims filtered by a status value and returns them as a CompletedClaimsModel.
 * Unlike most of the requests here, it sends no data form; its only input is sent as a JSON string
 * payload.
 */
package ca.belletro.ab.claims.api.recentclaims;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.recentclaims.CompletedClaimsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;

public class CompletedRecentClaimsRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private final ResultCallback<CompletedClaimsModel> callback;
	private String statusRequest;
	/**
	 * Key under which the status value is sent.
	 */
	private static final String SUB_FORM_ID= "subFormID";

	public CompletedRecentClaimsRequest(ResultCallback<CompletedClaimsModel> callback, String statusRequest) {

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
		// Returns no data form; the status is sent through getStringPayload instead.
		return null;
	}

	@Override
	public void onDataFormFetchFailed(ABCError error) {
		this.callback.onError(error);
	}


	@Override
	public void onDataFormFetchSuccess(ABCDataForm result) {
		this.callback.onSuccess(new CompletedClaimsModel(result));
	}

	@Override
	public String getStringPayload() {
		HashMap<String, String> map = new HashMap<>();
		map.put(SUB_FORM_ID, this.statusRequest);
		// Builds a one-entry map and serializes it, so a status of X becomes {"subFormID":"X"}.
		return new Gson().toJson(map);
	}
}
