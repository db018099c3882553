/*
 * Requests provider locations of one provider type inside a visible map area. The LookUp id
 * supplies the type code, and MapViewDimention supplies the map centre and two corner coordinates.
 * The constructor starts the fetch immediately with this object as the listener. The response
 * records are parsed as ProvinceWithGPSLocationListModel, added to a list owned by the instance,
 * and reported through the callback.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.provider.model.MapViewDimention;
import ca.belletro.ab.provider.model.ProvinceWithGPSLocationListModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class ProvidersWithGPSLocationSearchRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ArrayList<ProvinceWithGPSLocationListModel> listOfprovinceWithGPSLocationListResult;
    private final ResultCallback<ArrayList<ProvinceWithGPSLocationListModel>> callback;
    private LookUp selectedProviderLookUp;
    private MapViewDimention mapViewDimention;

    private static final String PROVIDERS_PROVIDERS_WITH_GPSLOCATION = "/providers/ProvidersWithGPSLocation";
    private static final String PROVIDER_WITH_GPS_LOCATION_LOOKUP = "ProviderWithGPSLocationLookuprequest";

    /**
     * The LookUp and MapViewDimention are stored before fetchData runs because the payload reads
     * both of them.
     */
    public ProvidersWithGPSLocationSearchRequest(LookUp selectedProviderTypeCode, MapViewDimention mapViewDimention, ResultCallback<ArrayList<ProvinceWithGPSLocationListModel>> callBack) {

        // The list is created once per instance and results are appended to it, so the callback
        // receives the same list object that this request holds.
        listOfprovinceWithGPSLocationListResult = new ArrayList();

        this.callback = callBack;
        this.selectedProviderLookUp = selectedProviderTypeCode;
        this.mapViewDimention = mapViewDimention;

        this.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm dataForm = new ABCDataForm(PROVIDER_WITH_GPS_LOCATION_LOOKUP);
        // These parameters use the two-argument ABCDataParameter constructor, so no "text" type is
        // given, unlike the other requests here.
        dataForm.addDataParameters(new ABCDataParameter("ProviderTypeCode", selectedProviderLookUp.getId()));
        dataForm.addDataParameters(new ABCDataParameter("CurrentLongitude", String.valueOf(mapViewDimention.getMapCenter().longitude)));
        dataForm.addDataParameters(new ABCDataParameter("CurrentLatitude", String.valueOf(mapViewDimention.getMapCenter().latitude)));
        // getFromLatLng and getToLatLng must be non-null here, because their coordinates are read
        // without any check.
        dataForm.addDataParameters(new ABCDataParameter("FromLongitude", String.valueOf(mapViewDimention.getFromLatLng().longitude)));
        dataForm.addDataParameters(new ABCDataParameter("FromLatitude", String.valueOf(mapViewDimention.getFromLatLng().latitude)));
        dataForm.addDataParameters(new ABCDataParameter("ToLongitude", String.valueOf(mapViewDimention.getToLatLng().longitude)));
        dataForm.addDataParameters(new ABCDataParameter("ToLatitude", String.valueOf(mapViewDimention.getToLatLng().latitude)));

        return dataForm;

    }

    @Override
    public String getStringPayload() {

        return null;
    }

    @Override
    public String getResourcePath() {
        return PROVIDERS_PROVIDERS_WITH_GPSLOCATION;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        callback.onError(abcError);

    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        List<ProvinceWithGPSLocationListModel> providerListDynamicResult = abcDataForm.getDataObjectList(ProvinceWithGPSLocationListModel.class);
        // addAll appends to whatever the list already holds, and an empty response still produces
        // an onSuccess call with that list.
        listOfprovinceWithGPSLocationListResult.addAll(providerListDynamicResult);
        callback.onSuccess(listOfprovinceWithGPSLocationListResult);

    }


}
