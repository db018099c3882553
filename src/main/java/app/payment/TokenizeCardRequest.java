/*
 * Sends card details as JSON to the URL from ABCConfigurationManager.getGPUrl() and returns a
 * GPTokenizeModel through callback. The constructor starts the request through
 * fetchDataFromNonABCEndPoints. getStringPayload builds the JSON body and getConfiguredPostHeader
 * builds the headers. Success or failure then arrives at the two fetch handlers.
 * PreAuthorizedPaymentManager's globalToken must already hold a token when the headers are built.
 */
package app.payment;

import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnJsonResultFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.CreditCardDataObject;
import ca.belletro.ab.payment.model.GPTokenizeModel;

import app.callback.ResultCallback;
import app.payment.onetime.PreAuthorizedPaymentManager;

import java.util.UUID;

import org.json.JSONException;
import okhttp3.Headers;

import org.json.JSONObject;

public final class TokenizeCardRequest extends BaseRequest implements OnJsonResultFetchCompleted {

    public final ResultCallback<GPTokenizeModel> callback;
    public final CreditCardDataObject cardData;

    public TokenizeCardRequest(final CreditCardDataObject cardData, final ResultCallback<GPTokenizeModel> callback) {
        this.callback = callback;
        this.cardData = cardData;
        // Runs as the last step so both fields are set before the request reads cardData or a
        // handler uses callback.
        fetchDataFromNonABCEndPoints(this);
    }

    @Override
    public String getResourcePath() {
        return ABCConfigurationManager.getGPUrl();
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getStringPayload() {
        // A fresh random reference is generated on every call, so two calls produce different
        // bodies.
        final String uuid = UUID.randomUUID().toString();
        // Card fields are inserted inside quotes exactly as CreditCardDataObject's getters return
        // them, while usage_mode SINGLE and account_name tokenization are fixed.
        return "{\n" +
                "    \"account_name\": \"tokenization\",\n" +
                "    \"usage_mode\": \"SINGLE\",\n" +
                "    \"reference\": \"" + uuid + "\",\n" +
                "    \"card\": {\n" +
                "       \"number\": \"" + cardData.getCardNumber() + "\",\n" +
                "        \"expiry_month\": \"" + cardData.getExpiryMonth() + "\",\n" +
                "        \"expiry_year\": \"" + cardData.getExpiryYear() + "\",\n" +
                "        \"cvv\": \"" + cardData.getCvvNumber() + "\"\n" +
                "    }\n" +
                "}";
    }



    @Override
    public Headers.Builder getConfiguredPostHeader(final String stringPayload) {
        final Headers.Builder header = new Headers.Builder();
        header.add("Content-Type", "application/JSON");
        header.add("Accept", "application/JSON");
        // The bearer value is read from the singleton's globalToken each time headers are built.
        header.add("Authorization", "Bearer " + PreAuthorizedPaymentManager.getInstance().globalToken.getTokenId());
        header.add("X-GP-Version", "2021-03-22");
        return header;
    }

    @Override
    public void onJsonResultFetchSuccess(final JSONObject result) {
        try {
            callback.onSuccess(new GPTokenizeModel(result));
        } catch (final JSONException e) {
            // A response that GPTokenizeModel cannot parse becomes this fixed user-facing message
            // instead of the JSONException.
            callback.onError(new ABCError("The credit card information entered is invalid. Please check the credit card information you entered or try another card."));
        }
    }

    @Override
    public void onJsonResultFetchFailed(final ABCError error) {
        callback.onError(error);
    }

}
