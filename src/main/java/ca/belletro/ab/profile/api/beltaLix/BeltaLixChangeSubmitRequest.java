/*
 * Validates and submits a plan change request to /profile/beltaLix/submitChangeRequest, returning
 * a BeltaLixChangeRequestConfirmModel or an ABCError through the callback. The constructor checks
 * the callback and then the input model, and only after both pass does it store them and start the
 * fetch. Bad input therefore throws before any request is made. The stored model travels as the
 * data object of a form named BeltaLixChangeRequest.
 */
package ca.belletro.ab.profile.api.beltaLix;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestConfirmModel;

import app.util.StringUtils;

import app.callback.ResultCallback;

public class BeltaLixChangeSubmitRequest extends BaseRequest implements OnDataFormFetchCompleted {

  private final ResultCallback<BeltaLixChangeRequestConfirmModel> requestCallback;
  private BenPlanChangeRequestInputDataModel benPlanChgReqModel;

  public BeltaLixChangeSubmitRequest(final ResultCallback<BeltaLixChangeRequestConfirmModel> requestCallback, BenPlanChangeRequestInputDataModel benPlanChgReqModel) {
    if (requestCallback == null) {
      throw new IllegalArgumentException("Callback is null!");
    }

    // Validation runs before the fields are set and before fetchData, so an
    // IllegalArgumentException thrown here means nothing was sent.
    validateReqData(benPlanChgReqModel);

    this.requestCallback = requestCallback;
    this.benPlanChgReqModel = benPlanChgReqModel;
    
    fetchData(this);
  }

  /**
   * Requires a non-null model whose description, phone, time to call and email are all non-blank.
   * For example, a model with a phone but an empty email is rejected.
   */
  private void validateReqData(BenPlanChangeRequestInputDataModel reqData) {
    if (reqData == null) {
      throw new IllegalArgumentException("Parameters is null!");
    }
    if (StringUtils.isBlank(reqData.getDescription()) ||
        StringUtils.isBlank(reqData.getPhone()) ||
        StringUtils.isBlank(reqData.getTimeToCall()) ||
        StringUtils.isBlank(reqData.getEmail())
    ) {
      // The message lists all four values so the blank one can be spotted in the exception text.
      throw new IllegalArgumentException(String.format("Parameters missing! description: %s, phone: %s, timeToCall: %s, email: %s", reqData.getDescription(), reqData.getPhone(), reqData.getTimeToCall(), reqData.getEmail()));
    }
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    final ABCDataForm dataForm = new ABCDataForm("BeltaLixChangeRequest");
    dataForm.setDataObject(benPlanChgReqModel);
    return dataForm;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beltaLix/submitChangeRequest";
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
    // The whole response form is wrapped in the confirmation model before it reaches the caller.
    requestCallback.onSuccess(new BeltaLixChangeRequestConfirmModel(form));
  }

}
