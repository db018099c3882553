/*
 * Fetches the beneficiary form as a PDF. Creating the object starts the fetch through
 * fetchDataGet, with no payloads. The completion methods pass either a PdfFileModel wrapping the
 * returned ABCDataForm or the error to the caller's ResultCallback.
 */
package ca.belletro.ab.profile.api.benefits;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class BeneficiaryFormRequest extends BaseRequest implements OnDataFormFetchCompleted {
  private ResultCallback<PdfFileModel> requestCallback;

  public BeneficiaryFormRequest(ResultCallback<PdfFileModel> requestCallback) {
    // Set before the fetch starts so a completion arriving during fetchDataGet finds the callback
    // set.
    this.requestCallback = requestCallback;
    fetchDataGet(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    return null;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beneficiaries/getBeneficiaryForm";
  }

  @Override
  public String getStringPayload() {
    return null;
  }

  // region OnDataFormFetchCompleted
  @Override
  public void onDataFormFetchFailed(ABCError error) {
    requestCallback.onError(error);
  }

  @Override
  public void onDataFormFetchSuccess(ABCDataForm dataForm) {
    requestCallback.onSuccess(new PdfFileModel(dataForm));
  }
  // endregion
}
