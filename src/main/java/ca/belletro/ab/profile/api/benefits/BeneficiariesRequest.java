/*
 * Fetches the member's beneficiary list. Construction immediately calls fetchDataGet with this
 * object as the OnDataFormFetchCompleted listener, with no data-form or string payload. The
 * success path parses the returned ABCDataForm into a BeneficiariesModel for the caller's
 * ResultCallback, and the failure path forwards the ABCError.
 */
package ca.belletro.ab.profile.api.benefits;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

import app.callback.ResultCallback;

public class BeneficiariesRequest extends BaseRequest implements OnDataFormFetchCompleted {
  private ResultCallback callback;

  public BeneficiariesRequest(ResultCallback<BeneficiariesModel> callback) {
    // Assigned first so the callback is already set if fetchDataGet reports completion during the
    // call.
    this.callback = callback;
    super.fetchDataGet(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    return null;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beneficiaries/getBeneficiaries";
  }

  @Override
  public String getStringPayload() {
    return null;
  }

  // region OnDataFormFetchCompleted
  @Override
  public void onDataFormFetchFailed(ABCError error) {
    callback.onError(error);
  }

  @Override
  public void onDataFormFetchSuccess(ABCDataForm dataForm) {
    callback.onSuccess(new BeneficiariesModel(dataForm));
  }
  // endregion
}
