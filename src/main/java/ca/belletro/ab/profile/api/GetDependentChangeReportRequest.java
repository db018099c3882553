/*
 * Requests the dependent change report for a reference number by sending a DependantChangeReport
 * form. The report returns to the callback as a PdfFileModel built from the reply form. Sending
 * starts in the constructor once both fields hold their values.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class GetDependentChangeReportRequest extends BaseRequest implements OnDataFormFetchCompleted {

  private String referenceNumber;
  private final ResultCallback<PdfFileModel> callback;

  public GetDependentChangeReportRequest(String referenceNumber, ResultCallback<PdfFileModel> callback) {
    this.callback = callback;
    this.referenceNumber = referenceNumber;
    // Called last, so referenceNumber is set before the form can be built.
    fetchData(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    ABCDataForm form = new ABCDataForm("DependantChangeReport");
    // The reference number is sent as given; null or blank values are not checked here.
    form.addDataParameters(new ABCDataParameter("referenceNumber", referenceNumber));
    return form;
  }

  @Override
  public String getResourcePath() {
    return "/profile/dependents/changeReport";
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
  public void onDataFormFetchSuccess(ABCDataForm form) {

    PdfFileModel result = new PdfFileModel(form);
    callback.onSuccess(result);
  }
}
