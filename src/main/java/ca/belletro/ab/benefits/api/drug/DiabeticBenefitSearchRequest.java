/*
 * Sends a diabetic benefit lookup for one member and product, then reports the parsed result to a
 * ResultCallback. The constructor checks the callback and the Parameters, stores them and hands
 * itself to fetchData. getDataFormPayload turns the Parameters into JSON for the data object. The
 * two completion methods either wrap the returned form in a DiabeticBenefitModel or pass the
 * ABCError on.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.DiabeticBenefitModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;
import app.util.StringUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class DiabeticBenefitSearchRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * JSON body of the lookup. Gson writes the fields under their serialized names, so
     * Parameters("A1", "P9") becomes {"memberTag":"A1","productID":"P9"}.
     */
    public static class Parameters {

        @SerializedName("memberTag")
        public String user;

        @SerializedName("productID")
        public String product;

        public Parameters(String user, String product) {
            this.user = user;
            this.product = product;
        }
    }

    private final ResultCallback<DiabeticBenefitModel> requestCallback;
    private Parameters requestPostParameters;

    public DiabeticBenefitSearchRequest(
            ResultCallback<DiabeticBenefitModel> requestCallback,
            Parameters requestPostParameters) {
        // Both checks run before fetchData is called, so bad input throws IllegalArgumentException
        // and no request is started.
        if(requestCallback == null){
            throw new IllegalArgumentException("Callback is null!");
        }

        validateParameters(requestPostParameters);

        // The fields are set before fetchData(this) because getDataFormPayload and the completion
        // methods read them.
        this.requestCallback = requestCallback;
        this.requestPostParameters = requestPostParameters;

        fetchData(this);

    }

    private void validateParameters(Parameters requestPostParameters) {
        if(requestPostParameters == null){
            throw new IllegalArgumentException("Parameters is null!");
        }

        // Rejects the request if either value is blank by StringUtils.isBlank, and the message
        // shows both. For example, user "" with product "P9" gives "Parameters missing! user: ,
        // product: P9".
        if(StringUtils.isBlank(requestPostParameters.user) || StringUtils.isBlank(requestPostParameters.product)){
            throw new IllegalArgumentException(String.format(
                    "Parameters missing! user: %s, product: %s",
                    requestPostParameters.user,
                    requestPostParameters.product));
        }
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();

        dataForm.setDataObject(new Gson().toJson(requestPostParameters));

        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/drugs/diabeticLookupResult";
    }

    @Override
    public String getStringPayload() {
      return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        requestCallback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        requestCallback.onSuccess(new DiabeticBenefitModel(abcDataForm));
    }
}
