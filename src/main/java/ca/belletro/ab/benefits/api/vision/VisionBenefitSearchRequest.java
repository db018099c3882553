/*
 * Searches vision benefits for a user and product and reports the match to a ResultCallback as a
 * VisionLookupBenefitModel. The constructor checks the callback and parameters before storing
 * anything, then starts the fetch with fetchData rather than the fetchDataGet used by the sibling
 * requests. The parameters reach the fetch only through getDataFormPayload, which turns them into
 * JSON.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionLookupBenefitModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import app.callback.ResultCallback;

public class VisionBenefitSearchRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisionLookupBenefitModel> requestCallback;
    /**
     * Not final, and Parameters has public fields, so values changed after construction are not
     * checked again.
     */
    private Parameters requestPostParameters;

    public VisionBenefitSearchRequest(final ResultCallback<VisionLookupBenefitModel> requestCallback, final Parameters requestPostParameters) {
        if (requestCallback == null) {
            throw new IllegalArgumentException("Callback is null!");
        }

        // Runs before any field is set, so invalid input throws and no fetch is started.
        validateParameters(requestPostParameters);

        this.requestCallback = requestCallback;
        this.requestPostParameters = requestPostParameters;
        fetchData(this);
    }

    /**
     * Throws IllegalArgumentException on null parameters, or when StringUtils.isBlank reports
     * either user or product, with both values in the message.
     */
    private void validateParameters(final Parameters requestPostParameters) {
        if (requestPostParameters == null) {
            throw new IllegalArgumentException("Parameters is null!");
        }

        if (StringUtils.isBlank(requestPostParameters.user) || StringUtils.isBlank(requestPostParameters.product)) {
            throw new IllegalArgumentException(String.format("Parameters missing! user: %s, product: %s",
                    requestPostParameters.user, requestPostParameters.product));
        }
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        final ABCDataForm dataForm = new ABCDataForm();
        // Serializes the parameters each time it is called, so the JSON reflects their field
        // values at that moment; for example, user M1 and product P2 become
        // {"memberTag":"M1","productID":"P2"}.
        dataForm.setDataObject(new Gson().toJson(requestPostParameters));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/vision/lookupResult";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // Safe without a check, since the constructor rejects a null callback.
        requestCallback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        requestCallback.onSuccess(new VisionLookupBenefitModel(dataForm));
    }

    /**
     * Holds the search body; the SerializedName annotations set the JSON keys Gson writes for each
     * field.
     */
    public static class Parameters {
        @SerializedName("memberTag")
        public String user;
        @SerializedName("productID")
        public String product;

        public Parameters(final String user, final String product) {
            this.user = user;
            this.product = product;
        }
    }
}
