/*
 * Sends a proceed-or-not choice for a change, keyed by potentialSaleId, to
 * /profile/beltaLix/review/submitChange. It returns a SubmitReviewBeltaLixChangeModel or an
 * ABCError through the callback. The constructor stores the id and the flag and then starts the
 * fetch. getDataFormPayload turns those fields into three named parameters of a form called
 * submitBeltaLixChange.
 */
package ca.belletro.ab.profile.api.beltaLix;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.beltaLix.SubmitReviewBeltaLixChangeModel;

import java.util.Arrays;

import app.callback.ResultCallback;

public class SubmitReviewBeltaLixChangeRequest extends BaseRequest implements OnDataFormFetchCompleted {

  private ResultCallback<SubmitReviewBeltaLixChangeModel> requestCallback;
  /**
   * Sent as the potentialSaleId parameter exactly as the constructor received it.
   */
  private String potentialSaleId;
  private boolean consentProceedBeltaLixChange;

  public SubmitReviewBeltaLixChangeRequest(String potentialSaleId, boolean consentProceedBeltaLixChange, ResultCallback<SubmitReviewBeltaLixChangeModel> requestCallback) {
    if (requestCallback == null) {
      throw new IllegalArgumentException("Callback is null!");
    }

    // All three fields are set before fetchData, because the payload and completion methods read
    // them once the fetch runs.
    this.requestCallback = requestCallback;
    this.potentialSaleId = potentialSaleId;
    this.consentProceedBeltaLixChange = consentProceedBeltaLixChange;

    fetchData(this);

  }

  @Override
  public ABCDataForm getDataFormPayload() {
    final ABCDataForm dataForm = new ABCDataForm("submitBeltaLixChange");
    // The boolean is sent as "Y" or "N"; for example, false gives proceedBeltaLixChange=N.
    String chgFlag = this.consentProceedBeltaLixChange ? "Y" : "N";
    // The three parameters are the sale id, the Y/N proceed flag and a consent value. Consent is Y
    // whatever the flag, so a false flag still sends consent=Y.
    dataForm.setDataParameters(Arrays.asList(
        new ABCDataParameter("potentialSaleId", this.potentialSaleId),
        new ABCDataParameter("proceedBeltaLixChange", chgFlag),
        new ABCDataParameter("consent", "Y")
    ));

    return dataForm;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beltaLix/review/submitChange";
  }

  @Override
  public String getStringPayload() {
    return "";
  }

  @Override
  public void onDataFormFetchFailed(ABCError e) {
    requestCallback.onError(e);
  }

  @Override
  public void onDataFormFetchSuccess(ABCDataForm form) {
    // The reply form is wrapped in the model and handed to the callback; none of the request
    // fields are added to it.
    SubmitReviewBeltaLixChangeModel submitReviewBeltaLixChangeModel = new SubmitReviewBeltaLixChangeModel(form);
    requestCallback.onSuccess(submitReviewBeltaLixChangeModel);
  }
}
