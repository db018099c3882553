/*
 * Asks for a wallet link for one ID card number by sending a data form with the card number and an
 * Android app type. The response is returned through the ResultCallback wrapped in a
 * SingleValueForm; errors pass through unchanged.
 */
package app.request;

import app.callback.ResultCallback;
import app.menu.SingleValueForm;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Gets the wallet link for an id card
 */
public final class WalletLinkRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<SingleValueForm> callback;
    public final String idNumber;

    public WalletLinkRequest(String idNumber, ResultCallback<SingleValueForm> callback) {
        this.callback = callback;
        this.idNumber = idNumber;
        // idNumber is assigned before fetchData because getDataFormPayload reads it to build the
        // request form.
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/profile/IDCards/GetWalletLink";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // The form is named "IDCardWalletLink" and carries two parameters. The string payload
        // stays null, so this form is the only payload.
        ABCDataForm dataForm = new ABCDataForm("IDCardWalletLink");
        dataForm.addDataParameters(new ABCDataParameter("appTypeCode", "ANDROID"));
        dataForm.addDataParameters(new ABCDataParameter("idNumber", idNumber));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        SingleValueForm singleValueForm = new SingleValueForm(form);
        callback.onSuccess(singleValueForm);
    }
}
