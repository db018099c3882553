/*
 * Fetches change-review data from /profile/beltaLix/review/getChange and delivers it as a
 * ReviewBeltaLixChangeModel through the callback. The constructor checks and stores the callback
 * and then starts the fetch, so each construction starts one call. Success and failure come back
 * through the two completion methods.
 */
package ca.belletro.ab.profile.api.beltaLix;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

import app.callback.ResultCallback;

public class ReviewBeltaLixChangeRequest extends BaseRequest implements OnDataFormFetchCompleted {

  /**
   * Only the constructor assigns this field, after the null check, so the completion handlers can
   * use it directly.
   */
  private ResultCallback<ReviewBeltaLixChangeModel> requestCallback;

  public ReviewBeltaLixChangeRequest(ResultCallback<ReviewBeltaLixChangeModel> requestCallback) {
    if (requestCallback == null) {
      throw new IllegalArgumentException("Callback is null!");
    }

    this.requestCallback = requestCallback;

    fetchDataGet(this);

  }

  @Override
  public ABCDataForm getDataFormPayload() {
    // No input is sent, so the payload form is empty.
    return new ABCDataForm();
  }

  @Override
  public String getResourcePath() {
    return "/profile/beltaLix/review/getChange";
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
    // The response form is wrapped in the review model before it is handed to the caller.
    ReviewBeltaLixChangeModel reviewBeltaLixChangeModel = new ReviewBeltaLixChangeModel(form);
    requestCallback.onSuccess(reviewBeltaLixChangeModel);
  }
}
