/*
 * Looks up a health benefit for a member and product by sending the Parameters as JSON to
 * /benefits/health/lookupResult, and returns a HealthBenefitModel through the callback. Unlike the
 * other requests it starts with fetchData rather than fetchDataGet, and getDataFormPayload carries
 * the body. The constructor checks the callback and the parameters before storing them and
 * starting the fetch, so bad input throws before any request begins.
 */
package ca.belletro.ab.benefits.api.health;

import ca.belletro.ab.benefits.model.health.HealthBenefitModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import app.callback.ResultCallback;

public class HealthBenefitSearchRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<HealthBenefitModel> requestCallback;
    /**
     * Kept by reference and serialized only when getDataFormPayload runs, so later changes the
     * caller makes to this object appear in the body.
     */
    private Parameters requestPostParameters;

    public HealthBenefitSearchRequest(ResultCallback<HealthBenefitModel> requestCallback, Parameters parameters) {
        if (requestCallback == null)
            throw new IllegalArgumentException("Callback is null!");
        validateParameters(parameters);
        this.requestCallback = requestCallback;
        this.requestPostParameters = parameters;
        fetchData(this);
    }

    private void validateParameters(Parameters parameters) {
        if (parameters == null)
            throw new IllegalArgumentException("Parameters is null!");
        // Only user is required; product and productSet may be blank or null. The message echoes
        // both user and product to help diagnosis.
        if (StringUtils.isBlank(parameters.user))
            throw new IllegalArgumentException(String.format("Parameters missing! user: %s, product: %s", parameters.user, parameters.product));
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        // Gson leaves null fields out by default, so Parameters("m1", "p9") becomes
        // {"memberTag":"m1","productID":"p9"} with no selectedProductSetID key.
        dataForm.setDataObject(new Gson().toJson(requestPostParameters));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/health/lookupResult";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        requestCallback.onSuccess(new HealthBenefitModel(dataForm));
    }

    public static class Parameters {

        @SerializedName("memberTag")
        public String user;

        @SerializedName("productID")
        public String product;

        @SerializedName("selectedProductSetID")
        public String productSet;

        public Parameters(String user, String product) {
            this.user = user;
            this.product = product;
        }

        public Parameters(String user, String productSet, String product) {
            this.user = user;
            this.productSet = productSet;
            this.product = product;
        }

    }

}
