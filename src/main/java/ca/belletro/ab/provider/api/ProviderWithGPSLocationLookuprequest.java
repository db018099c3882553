/*
 * Looks up direct-bill providers near a map location and turns each returned record into a
 * GooglePlace for the caller. Each constructor stores its inputs, marks the request public and
 * starts the fetch at once, passing itself as the completion listener. getDataFormPayload builds
 * the outgoing form from the stored fields, and cameraMoved decides which set of location
 * parameters it holds. On success every provider is mapped and the collected list goes to
 * callback.onSuccess; on failure the error is handed to callback.onError.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.provider.model.ABCDirectBillProvider;
import ca.belletro.ab.provider.model.GooglePlace;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class ProviderWithGPSLocationLookuprequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<ArrayList<GooglePlace>> callback;
    private LatLng mapCenter;
    private String providerTypeCode;
    /**
     * Set only by the constructor that was used: false for a lookup around the current location,
     * true for a query bounded by two corner points.
     */
    private boolean cameraMoved;
    private ArrayList<GooglePlace> placeList;
    private LatLng fromLatLng;
    private LatLng toLatLng;
    private String range, noOfRecord;
    public static final String TEXT = "text";

    /**
     * fromLatLng, toLatLng, range and noOfRecord stay null here, which is fine because the payload
     * reads them only when cameraMoved is true.
     */
    public ProviderWithGPSLocationLookuprequest(String providerTypeCode, LatLng currentLatLng, ResultCallback<ArrayList<GooglePlace>> callBack) {

        this.callback = callBack;
        this.mapCenter = currentLatLng;
        this.providerTypeCode = providerTypeCode;

        this.setPublic(true);

        this.cameraMoved = false;
        placeList = new ArrayList<>();
        // Every field that getDataFormPayload reads is assigned before this call, so the request
        // is fully configured when the fetch starts.
        this.fetchData(this);

    }

    /**
     * Used for a bounded query, with the two corner points and a caller-supplied range sent along
     * with the centre.
     */
    public ProviderWithGPSLocationLookuprequest(String providerTypeCode, LatLng centerLatLng, LatLng fromLatLng, LatLng toLatLng, String range, String noOfRecord, ResultCallback<ArrayList<GooglePlace>> callback) {

        this.callback = callback;
        this.mapCenter = centerLatLng;
        this.providerTypeCode = providerTypeCode;
        this.fromLatLng = fromLatLng;
        this.toLatLng = toLatLng;
        this.range = range;
        this.noOfRecord = noOfRecord;
        this.setPublic(true);

        this.cameraMoved = true;
        placeList = new ArrayList<>();
        this.fetchData(this);
    }

    // Distance comes in kilometres; below 1 km it is shown in metres, else with one decimal in km
    private String convertToDistance(String distanceCovered) {

        // Double.valueOf throws NumberFormatException on non-numeric text, and intValue truncates,
        // so "0.4567" becomes 456.7 and then 456, giving "456m".
        double dis = Double.valueOf(distanceCovered) * 1000;
        int diNum = Double.valueOf(dis).intValue();

        if (diNum < 1000) {
            return String.valueOf(diNum) + "m";
        } else {

            // Keeps one digit after the point by cutting the text, not by rounding, so "12.38"
            // gives "12.3km", while "3" has no point and gives "3km".
            int dec = distanceCovered.indexOf(".");
            if (dec != -1) {
                return distanceCovered.substring(0, dec + 2) + "km";
            } else {
                return distanceCovered + "km";
            }
        }
    }


    private static final String PROVIDER_WITH_GPS_LOCATION_LOOKUP = "ProviderWithGPSLocationLookup";

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm dataForm = new ABCDataForm(PROVIDER_WITH_GPS_LOCATION_LOOKUP);
        dataForm.addDataParameters(new ABCDataParameter("ProviderTypeCode", providerTypeCode, TEXT));
        dataForm.addDataParameters(new ABCDataParameter("CurrentLongitude", String.valueOf(mapCenter.longitude), TEXT));
        dataForm.addDataParameters(new ABCDataParameter("CurrentLatitude", String.valueOf(mapCenter.latitude), TEXT));

        // The corner points are dereferenced only in this branch, so they must be non-null
        // whenever cameraMoved is true.
        if (cameraMoved) {

            dataForm.addDataParameters(new ABCDataParameter("FromLongitude", String.valueOf(fromLatLng.longitude), TEXT));
            dataForm.addDataParameters(new ABCDataParameter("FromLatitude", String.valueOf(fromLatLng.latitude), TEXT));
            dataForm.addDataParameters(new ABCDataParameter("ToLongitude", String.valueOf(toLatLng.longitude), TEXT));
            dataForm.addDataParameters(new ABCDataParameter("ToLatitude", String.valueOf(toLatLng.latitude), TEXT));
            dataForm.addDataParameters(new ABCDataParameter("Range", range, TEXT));

        } else {

            // The current-location lookup always sends these two fixed values in place of caller
            // input.
            dataForm.addDataParameters(new ABCDataParameter("Range", "30", TEXT));

            dataForm.addDataParameters(new ABCDataParameter("NoOfRecords", "300", TEXT));
        }
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/providers/ProvidersWithGPSLocation";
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

        // Provider records are read from the response form as ABCDirectBillProvider objects, and
        // an empty list leads to an empty result being reported.
        List<ABCDirectBillProvider> providerList = abcDataForm.getDataObjectList(ABCDirectBillProvider.class);

        for (ABCDirectBillProvider directBillProvider : providerList) {

            GooglePlace googlePlace = new GooglePlace();
            // The street address is joined to the municipality, province, country and postal code
            // with an HTML line break between the two parts.
            googlePlace.setFormattedAddress(directBillProvider.getFormattedAddress() + "<br></br>" +
                    directBillProvider.getMuniciplaity() + " " + directBillProvider.getProvinceCode() + ", " + directBillProvider.getCountryCode() + ", " + directBillProvider.getPostalCode());
            // Latitude and longitude arrive as text and are parsed here, so a malformed value
            // makes the whole success handler throw.
            googlePlace.setLatLng(new LatLng(Double.valueOf(directBillProvider.getLatitude()), Double.valueOf(directBillProvider.getLongitude())));
            googlePlace.setName(directBillProvider.getProviderName());
            googlePlace.setDistance(convertToDistance(directBillProvider.getDistanceFromCentre()));
            googlePlace.setPhone(CommonUtils.formatPhone(directBillProvider.getBusinessPhoneNumber()));
            googlePlace.setProviderTypeCode(directBillProvider.getProviderTypeCode());
            placeList.add(googlePlace);
        }
        // The list handed to the callback is the instance's own field, not a copy.
        callback.onSuccess(placeList);
    }
}
