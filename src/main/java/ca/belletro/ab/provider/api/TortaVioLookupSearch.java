/*
 * Sends a search for dental providers by name within a map area to /tortaVioLookupSearch through
 * fetchData, building the payload from the TortaVioSearchModel given to the constructor. The fixed
 * ProviderTypeCode, the name, three coordinate pairs, the range and a record count are sent as
 * named parameters. The response form is wrapped in a TortaVioSearchResultModel for the callback,
 * and failures forward the ABCError.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.provider.model.TortaVioSearchModel;
import ca.belletro.ab.provider.model.TortaVioSearchResultModel;

import com.google.gson.annotations.SerializedName;

import app.callback.ResultCallback;

public class TortaVioLookupSearch extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DENTAL_PROVIDER_LOOKUP = "/tortaVioLookupSearch";
    private ResultCallback<TortaVioSearchResultModel> callback;
    /**
     * The Gson annotation only names the JSON key if this request object itself is serialized with
     * Gson.
     */
    @SerializedName("tortaVioSearchModel")
    private TortaVioSearchModel tortaVioSearchModel;
    /**
     * Passed as the third constructor argument for every coordinate parameter; the name, type
     * code, range and record count parameters are built without it.
     */
    public static final String TEXT = "text";

    public TortaVioLookupSearch(TortaVioSearchModel tortaVioSearchModel, ResultCallback<TortaVioSearchResultModel> callback) {
        this.callback = callback;
        this.tortaVioSearchModel = tortaVioSearchModel;
        // Fields are set first because the payload is built from tortaVioSearchModel during
        // this fetch.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        final ABCDataForm abcDataForm = new ABCDataForm("TortaVioLookupSearch");
        // ProviderTypeCode is fixed to DENTAL; the model cannot change it.
        abcDataForm.addDataParameters(new ABCDataParameter("ProviderTypeCode", "DENTAL"));
        abcDataForm.addDataParameters(new ABCDataParameter("ProviderName", tortaVioSearchModel.getProviderName()));
        // getMapCenter, getFromLatLng and getToLatLng must all return non-null values, or building
        // the payload throws a NullPointerException.
        abcDataForm.addDataParameters(new ABCDataParameter("CurrentLongitude", String.valueOf(tortaVioSearchModel.getMapCenter().longitude), TEXT));
        abcDataForm.addDataParameters(new ABCDataParameter("CurrentLatitude", String.valueOf(tortaVioSearchModel.getMapCenter().latitude), TEXT));
        abcDataForm.addDataParameters(new ABCDataParameter("FromLongitude", String.valueOf(tortaVioSearchModel.getFromLatLng().longitude), TEXT));
        abcDataForm.addDataParameters(new ABCDataParameter("FromLatitude", String.valueOf(tortaVioSearchModel.getFromLatLng().latitude), TEXT));
        abcDataForm.addDataParameters(new ABCDataParameter("ToLongitude", String.valueOf(tortaVioSearchModel.getToLatLng().longitude), TEXT));
        abcDataForm.addDataParameters(new ABCDataParameter("ToLatitude", String.valueOf(tortaVioSearchModel.getToLatLng().latitude), TEXT));
        // Range is turned into text by string concatenation, while NoOfRecords is passed exactly
        // as the model returns it.
        abcDataForm.addDataParameters(new ABCDataParameter("Range",""+tortaVioSearchModel.getRange()));
        abcDataForm.addDataParameters(new ABCDataParameter("NoOfRecords",tortaVioSearchModel.getNoOfRecords()));
        return abcDataForm;
    }

    @Override
    public String getResourcePath() {
        return DENTAL_PROVIDER_LOOKUP;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        TortaVioSearchResultModel tortaVioSearchResultModel = new TortaVioSearchResultModel(abcDataForm);
        callback.onSuccess(tortaVioSearchResultModel);
    }

}
