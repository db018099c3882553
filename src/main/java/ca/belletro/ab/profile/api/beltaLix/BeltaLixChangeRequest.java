/*
 * Fetches the change-request data form from /profile/beltaLix/changeRequest and delivers it to a
 * caller-supplied callback. The constructor checks and stores the callback and then starts the
 * fetch, so creating the object issues the call. The result comes back through the two completion
 * methods.
 */
package ca.belletro.ab.profile.api.beltaLix;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

import app.callback.ResultCallback;

public class BeltaLixChangeRequest extends BaseRequest implements OnDataFormFetchCompleted {

  private final ResultCallback<BeltaLixChangeRequestModel> requestCallback;

  public BeltaLixChangeRequest(final ResultCallback<BeltaLixChangeRequestModel> requestCallback) {
    // A null callback is rejected because both completion handlers call it without a check.
    if (requestCallback == null) {
      throw new IllegalArgumentException("Callback is null!");
    }

    this.requestCallback = requestCallback;

    fetchDataGet(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    // No input is attached here; the payload form is built empty.
    return new ABCDataForm();
  }

  @Override
  public String getResourcePath() {
    return "/profile/beltaLix/changeRequest";
  }

  @Override
  public String getStringPayload() {
    return "";
  }

  @Override
  public void onDataFormFetchFailed(final ABCError e) {
    // The error is passed to the caller unchanged.
    requestCallback.onError(e);
  }

  @Override
  public void onDataFormFetchSuccess(final ABCDataForm form) {
    requestCallback.onSuccess(new BeltaLixChangeRequestModel(form));
  }
}
