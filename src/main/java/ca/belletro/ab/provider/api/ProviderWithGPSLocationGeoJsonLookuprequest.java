/*
 * Fetches providers of one type near a map center as GeoJSON. The constructor stores the type
 * code, center and callback, marks the request public, then starts fetchData, which builds the
 * payload from those fields. On success the featureCollection string inside the response JSON is
 * parsed with FeatureCollection.fromJson, kept in a field and passed to the callback; on failure
 * the ABCError is forwarded.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.FeatureCollection;

import org.json.JSONObject;

import app.callback.ResultCallback;

public class ProviderWithGPSLocationGeoJsonLookuprequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String PROVIDERS_GPS_LOCATION_GEO_JSON = "/providers/ProvidersWithGPSLocationGeoJson";
    private static final String PROVIDERS_WITH_GPS_LOCATION_GEO_JSON_LOOKUP = "ProvidersWithGPSLocationGeoJsonLookup";
    private ResultCallback<FeatureCollection> callback;
    private String providerTypeCode;
    /**
     * Must be non-null when the payload is built, because its longitude and latitude are read
     * then.
     */
    private LatLng mapCenter;
    private FeatureCollection featureCollection;

    public ProviderWithGPSLocationGeoJsonLookuprequest(String lookUp, LatLng mapCenter, ResultCallback<FeatureCollection> callback) {
        this.callback = callback;
        this.mapCenter = mapCenter;
        providerTypeCode = lookUp;
        setPublic(Boolean.TRUE);
        super.fetchData(this);
    }
    /**
     * Formats a kilometre string. Under 1000 m it gives whole metres: "0.4567" becomes 456.7, then
     * 456, giving "456m". Otherwise the text is truncated one digit after the point, so "12.345"
     * gives "12.3km" and "5" gives "5km". Input that does not parse as a double throws.
     */
    private String convertToDistance(String distance){
        int meter = Double.valueOf(Double.valueOf(distance) *1000).intValue();
        String returnValue = "";
        if(meter < 1000){
            returnValue = String.valueOf(meter)+"m";
        }
        else{
            int indexOfDecimal = distance.indexOf(".");
            if(indexOfDecimal!=-1){
                returnValue = distance.substring(0,indexOfDecimal+2)+"km";
            }
            else{
                returnValue = distance;
                returnValue=returnValue.concat("km");
            }
        }
        return  returnValue;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm abcDataForm = new ABCDataForm(PROVIDERS_WITH_GPS_LOCATION_GEO_JSON_LOOKUP);
        abcDataForm.addDataParameters(new ABCDataParameter("ProviderTypeCode", providerTypeCode));
        abcDataForm.addDataParameters(new ABCDataParameter("CurrentLongitude", String.valueOf(mapCenter.longitude)));
        abcDataForm.addDataParameters(new ABCDataParameter("CurrentLatitude", String.valueOf(mapCenter.latitude)));
        return abcDataForm;
    }


    @Override
    public String getResourcePath() {
        return PROVIDERS_GPS_LOCATION_GEO_JSON;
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

        // The data object is cast to JSONObject; optString returns an empty string when
        // featureCollection is absent.
        JSONObject jsonObject = (JSONObject) abcDataForm.getDataObject();
        String featureCollectionStr = jsonObject.optString("featureCollection");
        featureCollection = FeatureCollection.fromJson(featureCollectionStr);
        callback.onSuccess(featureCollection);
    }
}
