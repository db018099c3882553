/*
 * Submits the caller's beneficiary list. The constructor stores the list and callback, then starts
 * fetchData with itself as listener. getDataFormPayload builds a form with ID
 * SubmitBeneficiaryInfo, a fixed appTypeCode parameter and the list as its data object. The
 * response is parsed into a SubmitBeneficiaryInfoResponse, or the error is forwarded.
 */
package ca.belletro.ab.profile.api.benefits;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import ca.belletro.ab.profile.models.beneficiaries.SubmitBeneficiaryInfoResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ResultCallback;

public class SubmitBeneficiaryInfoRequest extends BaseRequest implements OnDataFormFetchCompleted {
  private ResultCallback<SubmitBeneficiaryInfoResponse> callback;
  private List<BeneficiaryItemModel> requestData;

  public SubmitBeneficiaryInfoRequest(ResultCallback<SubmitBeneficiaryInfoResponse> callback, List<BeneficiaryItemModel> data) {
    this.callback = callback;
    // The caller's list is kept by reference, so the index numbering in getDataFormPayload changes
    // the caller's own items.
    this.requestData = data;
    fetchData(this);
  }

  @Override
  public ABCDataForm getDataFormPayload() {
    ABCDataForm dataForm = new ABCDataForm();
    dataForm.setDataSubForms(new ArrayList<>());
    dataForm.setDataFormID("SubmitBeneficiaryInfo");

    // The only parameter sent identifies the client type with the fixed value ANDROID.
    ABCDataParameter[] dataParams = {
      new ABCDataParameter("appTypeCode", "ANDROID")
    };
    dataForm.setDataParameters(Arrays.asList(dataParams));

    // Numbers the items by their list position, so three items get indexes 0, 1 and 2. An empty
    // list skips the loop and sends an empty data object. A null list throws NullPointerException
    // here.
    for (int i = 0; i < this.requestData.size(); i++) {
      requestData.get(i).setIndex(i);
    }

    // The list itself becomes the data object, so the indexes just set go with it.
    dataForm.setDataObject(this.requestData);
    return dataForm;
  }

  @Override
  public String getResourcePath() {
    return "/profile/beneficiaries/submitBeneficiaryInfo";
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
    callback.onSuccess(new SubmitBeneficiaryInfoResponse(dataForm));
  }
  // endregion
}
