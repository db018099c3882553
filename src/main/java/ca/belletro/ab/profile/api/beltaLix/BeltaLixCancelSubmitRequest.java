/*
 * Submits a cancellation built from a BenPlanCancelRequestInputDataModel to
 * /profile/beltaLix/submitCancelRequest and reports the outcome through a callback. The
 * constructor rejects a null callback, keeps the model and starts the fetch at once.
 * getDataFormPayload wraps the stored model in a form named submitBeltaLixCancelRequest. The reply
 * reaches the caller either as a BeltaLixCancelConfirmModel or as an ABCError.
 */
package ca.belletro.ab.profile.api.beltaLix;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelConfirmModel;

import app.util.StringUtils;

import app.callback.ResultCallback;

public class BeltaLixCancelSubmitRequest extends BaseRequest implements OnDataFormFetchCompleted {

  private final ResultCallback<BeltaLixCancelConfirmModel> requestCallback;
  /**
   * Only getDataFormPayload reads this model, which attaches it as the data object of the
   * submitted form.
   */
  private BenPlanCancelRequestInputDataModel benPlanCancelReqModel;

  public BeltaLixCancelSubmitRequest(final ResultCallback<BeltaLixCancelConfirmModel> requestCallback, BenPlanCancelRequestInputDataModel benPlanCancelReqModel) {
    if (requestCallback == null) {
      throw new IllegalArgumentException("Callback is null!");
    }

    // Both fields are set before fetchData starts, because the payload and completion methods read
    // them once the fetch runs.
    this.requestCallback = requestCallback;

    this.benPlanCancelReqModel = benPlanCancelReqModel;

    fetchData(this);
  }

  private void validateReqData(BenPlanChangeRequestInputDataModel reqData) {
    if (reqData == null) {
      throw new IllegalArgumentException("Parameters is null!");
    }
    if (StringUtils.isBlank(reqData.getDescription()) ||
        StringUtils.isBlank(reqData.getPhone()) ||
        StringUtils.isBlank(reqData.getTimeToCall()) ||
        StringUtils.isBlank(reqData.getEmail())
    ) {
      throw new IllegalArgumentException(String.format("Parameters missing! description: %s, phone: %s, timeToCall: %s, email: %s", reqData.getDescription(), reqData.getPhone(), reqData.getTimeToCall(), reqData.getEmail()));
    }
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    final ABCDataForm dataForm = new ABCDataForm("submitBeltaLixCancelRequest");
    // The caller's model is attached as it is, with no checks or changes made in this class.
    dataForm.setDataObject(benPlanCancelReqModel);
    return dataForm;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beltaLix/submitCancelRequest";
  }

  @Override
  public String getStringPayload() {
    return "";
  }

  @Override
  public void onDataFormFetchFailed(final ABCError e) {
    // The error goes to the caller as received; nothing is retried or wrapped here.
    requestCallback.onError(e);
  }

  @Override
  public void onDataFormFetchSuccess(final ABCDataForm form) {
    // The whole response form is wrapped in the confirmation model before it reaches the caller.
    requestCallback.onSuccess(new BeltaLixCancelConfirmModel(form));
  }

}
