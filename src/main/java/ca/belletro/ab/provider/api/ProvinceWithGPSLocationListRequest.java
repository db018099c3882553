/*
 * Fetches the list of provinces with GPS locations for a single provider type. The type code comes
 * from the LookUp id and is sent as a one-parameter form to
 * /providers/ProvinceWithGPSLocationList. The request is marked public and started from the
 * constructor with this object as the listener. Parsed records are appended to an instance-owned
 * list that is passed to callback.onSuccess, and errors go to callback.onError.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.provider.model.ProvinceWithGPSLocationListModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class ProvinceWithGPSLocationListRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ArrayList<ProvinceWithGPSLocationListModel> listofProvinceWithGPSLocationListModel;
    private final ResultCallback<ArrayList<ProvinceWithGPSLocationListModel>> callback;
    private LookUp providerType;

    private static final String PROVIDERS_PROVINCE_WITH_GPSLOCATION_LIST = "/providers/ProvinceWithGPSLocationList";
    private static final String PROVIDER_TYPE_CODE = "ProviderTypeCode";
    private static final String TEXT = "text";
    private static final String PROVINCE_WITH_GPS_LOCATION_LOOKUP = "ProvinceWithGPSLocationLookup";

    /**
     * providerType is assigned before fetchData is called because getDataFormPayload reads its id.
     */
    public ProvinceWithGPSLocationListRequest(LookUp selectedProviderTypeCode, ResultCallback<ArrayList<ProvinceWithGPSLocationListModel>> callBack) {

        listofProvinceWithGPSLocationListModel = new ArrayList();
        this.callback = callBack;
        this.providerType = selectedProviderTypeCode;

        this.setPublic(true);
        this.fetchData(this);

    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm dataForm = new ABCDataForm(PROVINCE_WITH_GPS_LOCATION_LOOKUP);
        // The type code is the only parameter sent, and it is tagged with the "text" type.
        dataForm.addDataParameters(new ABCDataParameter(PROVIDER_TYPE_CODE, providerType.getId(), TEXT));

        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return PROVIDERS_PROVINCE_WITH_GPSLOCATION_LIST;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        callback.onError(abcError);

    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        // The records are parsed as ProvinceWithGPSLocationListModel and appended to the field
        // list, so an empty response reports an empty list.
        List<ProvinceWithGPSLocationListModel> listofProvinceWithGPSLocationModel = abcDataForm.getDataObjectList(ProvinceWithGPSLocationListModel.class);
        listofProvinceWithGPSLocationListModel.addAll(listofProvinceWithGPSLocationModel);
        callback.onSuccess(listofProvinceWithGPSLocationListModel);

    }


}
