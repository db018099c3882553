/*
 * Asks for the caller's beneficiary list to be validated by percentage. The constructor stores the
 * list and callback, then calls fetchData with itself as listener. getDataFormPayload wraps the
 * list in a form with ID ValidateBeneficiaryPercentage and a fixed appTypeCode parameter. The
 * reply becomes a ValidateBeneficiaryPercentageResponse, or the error is forwarded.
 */
package ca.belletro.ab.profile.api.benefits;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import ca.belletro.ab.profile.models.beneficiaries.ValidateBeneficiaryPercentageResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ResultCallback;

public class ValidateBeneficiaryPercentageRequest extends BaseRequest implements OnDataFormFetchCompleted {
  private ResultCallback<ValidateBeneficiaryPercentageResponse> callback;
  private List<BeneficiaryItemModel> requestData;

  public ValidateBeneficiaryPercentageRequest(ResultCallback<ValidateBeneficiaryPercentageResponse> callback, List<BeneficiaryItemModel> data) {
    this.callback = callback;
    // Held by reference, not copied, so setIndex calls in getDataFormPayload change the caller's
    // objects.
    this.requestData = data;
    fetchData(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    ABCDataForm dataForm = new ABCDataForm();
    dataForm.setDataSubForms(new ArrayList<>());
    dataForm.setDataFormID("ValidateBeneficiaryPercentage");

    // A single fixed parameter, appTypeCode set to ANDROID, is the only parameter in the form.
    ABCDataParameter[] dataParams = {
      new ABCDataParameter("appTypeCode", "ANDROID")
    };
    dataForm.setDataParameters(Arrays.asList(dataParams));

    // Each item's index becomes its list position, for example 0, 1, 2 for three items. An empty
    // list sends an empty data object, and a null list throws NullPointerException when size is
    // called.
    for (int i = 0; i < this.requestData.size(); i++) {
      requestData.get(i).setIndex(i);
    }

    // The indexed list goes out as the form's data object, in its current order.
    dataForm.setDataObject(this.requestData);
    return dataForm;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beneficiaries/validateBeneficiaryPercentage";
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
    callback.onSuccess(new ValidateBeneficiaryPercentageResponse(dataForm));
  }
  // endregion
}
