/*
 * Fetches the beneficiary report as a PDF. The constructor starts the fetch through BaseRequest's
 * fetchDataGet with itself as listener, the overrides supply a resource path and no payloads, and
 * the completion methods pass either a PdfFileModel or the error to the caller's ResultCallback.
 */
package ca.belletro.ab.profile.api.benefits;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class BeneficiariesHistoryReportRequest extends BaseRequest implements OnDataFormFetchCompleted {
  private ResultCallback<PdfFileModel> requestCallback;

  public BeneficiariesHistoryReportRequest(ResultCallback<PdfFileModel> requestCallback) {
    // The callback is stored before fetchDataGet runs, so it is already set if a completion
    // arrives during that call.
    this.requestCallback = requestCallback;
    fetchDataGet(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    return null;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beneficiaries/getBeneficiaryReport";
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
