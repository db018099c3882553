/*
 * Keeps provider-search state in one shared, lazily created instance: the last device position,
 * the detected province, a GPS status and the latest result of each provider request. Each request
 * method first nulls its result field, then starts a request with a callback that writes the
 * result back. In the shown cases that callback goes through the static store methods, so the
 * field stays null until a result arrives. The GPS decisions read the gpsStatus and
 * detectedProvince that locationDetected sets. Before any detection gpsStatus is null, so they
 * take the no-location branches. showPlacesInMap checks searchability before requesting places
 * around the map centre.
 */
package ca.belletro.ab.provider;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import app.actions.MultiActionCallback;
import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.claims.ClaimActionHandler;
import app.claims.ui.DispatchingCallback;
import app.claims.ui.DialogCallback;
import app.menu.SessionPreferences;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.provider.api.DelistedProviderModel;
import ca.belletro.ab.provider.api.TortaVioLookupRequest;
import ca.belletro.ab.provider.api.TortaVioLookupSearch;
import ca.belletro.ab.provider.api.GetDelistedProvidersRequest;
import ca.belletro.ab.provider.api.IneligibleProviderPdfRequest;
import ca.belletro.ab.provider.api.ProviderTypeListRequest;
import ca.belletro.ab.provider.api.ProviderWithGPSLocationGeoJsonLookuprequest;
import ca.belletro.ab.provider.api.ProviderWithGPSLocationLookuprequest;
import ca.belletro.ab.provider.api.ProvinceWithGPSLocationListRequest;
import ca.belletro.ab.provider.api.TelusProviderURLRequest;
import ca.belletro.ab.provider.model.TortaVioLookupModel;
import ca.belletro.ab.provider.model.TortaVioSearchModel;
import ca.belletro.ab.provider.model.TortaVioSearchResultModel;
import ca.belletro.ab.provider.model.GPSStatus;
import ca.belletro.ab.provider.model.GooglePlace;
import ca.belletro.ab.provider.model.MapCenter;
import ca.belletro.ab.provider.model.MapSearch;
import ca.belletro.ab.provider.model.ProviderMapSpecification;
import ca.belletro.ab.provider.model.ProvinceWithGPSLocationListModel;
import ca.belletro.ab.provider.view.fragments.TortaVioMapFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.FeatureCollection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProviderManager extends BaseManager {
    /**
     * Compared case-insensitively with provider type ids to pick the pharmacy branches.
     */
    private static final String PHARMACY = "PHARMACY";
    public static final String AB = "AB";
    public static final String QC = "QC";
    /**
     * Created on the first getInstance call and reused afterwards; every field below lives on it.
     */
    private static ProviderManager instance = null;
    private LatLng centerLocation;
    private GPSStatus gpsStatus;
    private LookUp detectedProvince;
    private PdfFileModel pdfFileModel;
    private String telusProviderurl;
    private ArrayList<LookUp> listOfProviderTypeLookup;
    private ArrayList<ProvinceWithGPSLocationListModel> listOfProvince;
    private ArrayList<GooglePlace> placeList;
    private FeatureCollection featureCollection;
    /**
     * Text flags that start as "false"; this class only stores and returns them through their
     * accessors.
     */
    private String tortaVioMapFragment = "false";
    private String directBillProviderLookupFragment = "false";
    private TortaVioLookupModel tortaVioLookupModel;
    private TortaVioSearchResultModel tortaVioSearchResultModel;
    private TortaVioMapFragment tortaVioMapFragmentRef;

    private DelistedProviderModel delistedProviderModel;

    /**
     * Synchronized so two threads calling at once cannot each build their own instance.
     */
    public static synchronized ProviderManager getInstance() {
        if (null == instance) {
            instance = new ProviderManager();
        }
        return instance;
    }

    /**
     * Maps a full province or territory name to its two-letter code, ignoring case, so "quebec"
     * gives QC. A null or unmatched name gives an empty string, because equalsIgnoreCase returns
     * false for null.
     */
    public static String convertProvinceCode(String provinceName) {
        if ("Alberta".equalsIgnoreCase(provinceName)) {
            return AB;
        } else if ("British Columbia".equalsIgnoreCase(provinceName)) {
            return "BC";
        } else if ("Manitoba".equalsIgnoreCase(provinceName)) {
            return "MB";
        } else if ("New Brunswick".equalsIgnoreCase(provinceName)) {
            return "NB";
        } else if ("Newfoundland and Labrador".equalsIgnoreCase(provinceName)) {
            return "NL";
        } else if ("Nova Scotia".equalsIgnoreCase(provinceName)) {
            return "NS";
        } else if ("Northwest Territories".equalsIgnoreCase(provinceName)) {
            return "NT";
        } else if ("Nunavut".equalsIgnoreCase(provinceName)) {
            return "NU";
        } else if ("Ontario".equalsIgnoreCase(provinceName)) {
            return "ON";
        } else if ("Prince Edward Island".equalsIgnoreCase(provinceName)) {
            return "PE";
        } else if ("Quebec".equalsIgnoreCase(provinceName)) {
            return QC;
        } else if ("Saskatchewan".equalsIgnoreCase(provinceName)) {
            return "SK";
        } else if ("Yukon".equalsIgnoreCase(provinceName)) {
            return "YT";
        } else {
            // Accented spellings such as "Québec" and names with extra spaces also end up here.
            return "";
        }
    }

    private void assignFeatureCollection(FeatureCollection featureCollection){
        this.featureCollection = featureCollection;
    }

    /**
     * Static write path used by the geo-JSON callback in getProviderWithGPSLocationGeoJsonLookup;
     * the other store methods follow the same pattern for their own fields.
     */
    public static void storeFeatureCollection(ProviderManager manager, FeatureCollection featureCollection) {
        manager.assignFeatureCollection(featureCollection);
    }

    private void assignTortaVioSearchResultModel(TortaVioSearchResultModel tortaVioSearchResultModel){
        this.tortaVioSearchResultModel = tortaVioSearchResultModel;
    }

    public static void storeTortaVioSearchResult(ProviderManager manager, TortaVioSearchResultModel detail) {
        manager.assignTortaVioSearchResultModel(detail);
    }

    /**
     * Writes the same placeList field as assignPlaceListFromExtendedLookup. If both lookups are in
     * flight, getPlaceList returns whichever result is stored last.
     */
    private void assignPlaceListFromLookup(ArrayList<GooglePlace> placesInMap){
        this.placeList = placesInMap;
    }

    /**
     * Called by ProviderCallbackDispatcher for id 0, the lookup that uses only a centre point.
     */
    public static void storePlaceListFromLookup(ProviderManager manager, ArrayList<GooglePlace> placesInMap) {
        manager.assignPlaceListFromLookup(placesInMap);
    }

    private void assignPlaceListFromExtendedLookup(ArrayList<GooglePlace> placesInMap){
        this.placeList = placesInMap;
    }

    /**
     * Called by ProviderCallbackDispatcher for any other id, which ProviderManager sets to 1 for
     * the lookup bounded by map corners.
     */
    public static void storePlaceListFromExtendedLookup(ProviderManager manager, ArrayList<GooglePlace> placesInMap) {
        manager.assignPlaceListFromExtendedLookup(placesInMap);
    }


    private void assignTelusProviderUrl(String url){
        this.telusProviderurl = url;
    }

    public static void storeTelusProviderUrl(ProviderManager manager, String url) {
        manager.assignTelusProviderUrl(url);
    }

    private void assignListOfProvince(ArrayList<ProvinceWithGPSLocationListModel> arrayList) {
        this.listOfProvince = arrayList;
    }

    public static void storeProvinceList(ProviderManager manager, ArrayList<ProvinceWithGPSLocationListModel> arrayList) {
        manager.assignListOfProvince(arrayList);
    }

    private void assignTortaVioLookupModel(TortaVioLookupModel tortaVioLookupModel) {
        this.tortaVioLookupModel = tortaVioLookupModel;
    }

    public static void storeTortaVioLookup(ProviderManager manager, TortaVioLookupModel detail) {
        manager.assignTortaVioLookupModel(detail);
    }

    private void assignPdfFileModel(PdfFileModel pdfFileModel) {
        this.pdfFileModel = pdfFileModel;
    }

    public static void storeIneligibleProviderPdf(ProviderManager manager, PdfFileModel pdfFileModel) {
        manager.assignPdfFileModel(pdfFileModel);
    }

    private void assignListOfProviderTypeLookup(ArrayList<LookUp> arrayList) {
        this.listOfProviderTypeLookup = arrayList;
    }

    public static void storeProviderTypeList(ProviderManager manager, ArrayList<LookUp> arrayList) {
        manager.assignListOfProviderTypeLookup(arrayList);
    }

    /**
     * Records the device position as the map centre, then reverse-geocodes it to one address to
     * set gpsStatus and, on success, detectedProvince. centerLocation is set before geocoding, so
     * it updates even when no province is found. A failed lookup never clears an earlier
     * detectedProvince. Both readers check gpsStatus first, so a stale province is ignored once
     * the status is GPS_ON_NO_LOCATION.
     */
    public void locationDetected(Location loc) {
        String provinceName = null;
        // Built from the Context held in SessionPreferences.application, so no activity is needed.
        Geocoder geocoder = new Geocoder(SessionPreferences.application);
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();
        centerLocation = new LatLng(latitude, longitude);
        // Starts empty so that an exception from the geocoder leaves size at 0 and the no-location
        // branch runs.
        List<Address> addresses = new ArrayList<>();
        try {
            // Asks for at most one address; the result may be null, which the size check below
            // treats as 0.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IllegalArgumentException | IOException ignored) {

        } finally {
            // The returns below also end the method when the lookup failed unexpectedly.
            int size = addresses == null ? 0 : addresses.size();
            // Only an exact single result counts; zero results, a null list or a caught exception
            // all fall to GPS_ON_NO_LOCATION.
            if (size == 1) {
                provinceName = (size > 0) ? addresses.get(0).getAdminArea() : null;
                if (provinceName == null) {
                    gpsStatus = GPSStatus.GPS_ON_NO_LOCATION;
                    return;
                } else {
                    // For example "Alberta" becomes LookUp("AB", "Alberta"). An unmatched name
                    // gets the id "", which the non-pharmacy branch treats as outside AB.
                    detectedProvince = new LookUp(convertProvinceCode(provinceName), provinceName);
                    gpsStatus = GPSStatus.GPS_ON_WITH_LOCATION;
                }
            }else{
                gpsStatus = GPSStatus.GPS_ON_NO_LOCATION;
                return;
            }
        }
    }

    /**
     * Picks the map-search mode. Pharmacy searches depend only on whether a location was found,
     * while other types also split on whether the detected province is AB. A null gpsStatus,
     * before any detection, gives a GPS-off mode.
     */
    public MapSearch nextActionBasedOnSelectedProviderAndGPS(String providerType) {
        if (PHARMACY.equalsIgnoreCase(providerType)) {
            if (gpsStatus == GPSStatus.GPS_ON_WITH_LOCATION) {
                return MapSearch.PHARMACY_GPS_ON;
            } else {
                return MapSearch.PHARMACY_GPS_OFF;
            }
        } else {
            if (gpsStatus == GPSStatus.GPS_ON_WITH_LOCATION && detectedProvince != null) {
                if (AB.equalsIgnoreCase(detectedProvince.getId())) {
                    return MapSearch.Non_PHARMACY_GPS_ON_AB;
                } else {
                    return MapSearch.Non_PHARMACY_GPS_ON_No_AB;
                }
            } else if (gpsStatus == GPSStatus.GPS_ON_WITH_LOCATION) {
                return MapSearch.Non_PHARMACY_GPS_ON_No_AB;
            } else {
                return MapSearch.Non_PHARMACY_GPS_OFF;
            }
        }
    }

    /**
     * Returns false only for a non-pharmacy search with a location outside AB and a non-null
     * callback, after running that callback; every other mode returns true.
     */
    public boolean checkIfProviderSearchable(String providerType, Runnable callback) {
        switch (nextActionBasedOnSelectedProviderAndGPS(providerType)) {
            case Non_PHARMACY_GPS_ON_No_AB:
                if (callback != null) {
                    callback.run();
                    return false;
                }
            // A null callback falls through from the case above, so the outside-AB search is then
            // reported as searchable.
            default:
                return true;
        }
    }

    /**
     * True only when the provider type id is PHARMACY, ignoring case.
     */
    public Boolean shouldShowProvinceSpinner(LookUp providerType) {
        if (PHARMACY.equalsIgnoreCase(providerType.getId())) {
            return true;
        }
        return false;
    }

    /**
     * Returns AB_OR_QC_YES only when a location was found and the detected province id is AB or
     * QC; a detection of "Quebec" gives QC and so YES. Any other province, a missing province or a
     * status without a location gives AB_OR_QC_NO.
     */
    public MapSearch findGPSLocation() {
        if (gpsStatus == GPSStatus.GPS_ON_WITH_LOCATION) {
            if (detectedProvince != null) {
                if (AB.equalsIgnoreCase(detectedProvince.getId()) || QC.equalsIgnoreCase(detectedProvince.getId())) {
                    return MapSearch.AB_OR_QC_YES;
                }
            }
            return MapSearch.AB_OR_QC_NO;
        } else {
            return MapSearch.AB_OR_QC_NO;
        }
    }

    /**
     * Returns whether fine location is already granted. If it is not, it starts the system
     * permission request with request code 1440 and returns false at once, so the user's answer
     * arrives later through the activity's permission-result callback.
     */
    public Boolean getPermission(HomeActivity homeActivity) {
        boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        StringBuffer reqPermissions = new StringBuffer();
        if (!granted) {
            reqPermissions.append(Manifest.permission.ACCESS_FINE_LOCATION);
            reqPermissions.append(" ");
        }
        // The buffer holds the permission name plus a space, so trimming and splitting on
        // whitespace yields a one-element array.
        if (!granted) androidx.core.app.ActivityCompat.requestPermissions(homeActivity, reqPermissions.toString().trim().split("\\s+"), 1440);
        return granted;
    }

    /**
     * The providerType argument only decides searchability; the request itself uses the type from
     * providerMapSpecification. When the check fails, the runnable has already run and no request
     * starts, so callback is not called.
     */
    public void showPlacesInMap(String providerType, ProviderMapSpecification providerMapSpecification, CompletionCallback callback, Runnable runnable) {
        if (checkIfProviderSearchable(providerType, runnable)) {
            String type = providerMapSpecification.getProviderType();
            LatLng location;
            MapCenter center = providerMapSpecification.getMapCenter();
            if (center != null) {
                location = center.getCenterLatLng();
            }else{
                // Fixed fallback coordinates, used when the specification carries no map centre.
                location = new LatLng(53.544389, -113.4909267);
            }
            ProviderManager.this.getProviderWithGPSLocationLookup(type, location, callback);
        }
    }

    public void getProviderWithGPSLocationLookup(String providerType, LatLng location, CompletionCallback callback) {
        // Cleared first so a list from an earlier lookup is not taken as this lookup's result.
        placeList = null;
        // Dispatcher id 0 routes the delivered list to storePlaceListFromLookup.
        new ProviderWithGPSLocationLookuprequest(providerType, location, createManagerCallback(callback, new ProviderCallbackDispatcher(ProviderManager.this, 0)));
    }

    public void getProviderWithGPSLocationLookup(String providerType, LatLng location, LatLng mapNECornder, LatLng mapSWCorner, String provider, String region, CompletionCallback callback) {
        placeList = null;
        // Dispatcher id 1 routes the delivered list to storePlaceListFromExtendedLookup; both ids
        // write placeList.
        new ProviderWithGPSLocationLookuprequest(providerType, location, mapNECornder, mapSWCorner, provider, region, createManagerCallback(callback, new ProviderCallbackDispatcher(ProviderManager.this, 1)));

    }

    public void provinceWithGPSLocationListRequest(LookUp client, CompletionCallback callback) {
        listOfProvince = null;
        new ProvinceWithGPSLocationListRequest(client, createManagerCallback(callback, new ClaimActionHandler(ProviderManager.this, 21)));
    }

    public void getProviderWithGPSLocationGeoJsonLookup(String providerType, LatLng location, CompletionCallback callback) {
        featureCollection = null;
        // The lambda stores the received collection on this instance through
        // storeFeatureCollection.
        new ProviderWithGPSLocationGeoJsonLookuprequest(providerType, location,
            createManagerCallback(callback, (FeatureCollection fc) -> storeFeatureCollection(ProviderManager.this, fc))
        );
    }

    public void getTelusProviderURLRequest(CompletionCallback callback) {
        telusProviderurl = null;
        new TelusProviderURLRequest(createManagerCallback(callback, new ActionRunner(ProviderManager.this, 0)));
    }

    public void getProviderTypeListRequest(CompletionCallback callback){
        listOfProviderTypeLookup = null;
        new ProviderTypeListRequest(createManagerCallback(callback, new DispatchingCallback(this, 14)));
}

    public void getIneligibleProviderPdf(CompletionCallback callback){
        pdfFileModel = null;
        new IneligibleProviderPdfRequest(createManagerCallback(callback, new claims.submit.fragments.CallbackDispatcher(ProviderManager.this, 19)));
    }

    public void getTortaVioLookup(CompletionCallback callback){
        tortaVioLookupModel = null;
        new TortaVioLookupRequest(createManagerCallback(callback, new DialogCallback(ProviderManager.this, 13)));
    }

    public void getTortaVioSearch(TortaVioSearchModel model, CompletionCallback callback){
        tortaVioSearchResultModel = null;
        new TortaVioLookupSearch(model,
            createManagerCallback(callback, new MultiActionCallback(ProviderManager.this, 21))
        );
    }

    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }

    public String getTelusProviderurl() {
        return telusProviderurl;
    }

    public GPSStatus getGpsStatus() {
        return gpsStatus;
    }

    public LatLng getCenterLocation() {
        return centerLocation;
    }

    public PdfFileModel getPdfFileModel() {
        return pdfFileModel;
    }

    public ArrayList<LookUp> getListOfProviderTypeLookup() {
        return listOfProviderTypeLookup;
    }

    public ArrayList<ProvinceWithGPSLocationListModel> getListOfProvince() {
        return listOfProvince;
    }

    public ArrayList<GooglePlace> getPlaceList() {
        return placeList;
    }

    public TortaVioSearchResultModel getTortaVioSearchResultModel() {
        return tortaVioSearchResultModel;
    }

    public TortaVioLookupModel getTortaVioLookupModel() {
        return tortaVioLookupModel;
    }

    /**
     * Overrides the status without touching detectedProvince or centerLocation, so a province from
     * an earlier detection is kept.
     */
    public void setGpsStatus(GPSStatus gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    /**
     * Replaces the list that either place lookup would otherwise store.
     */
    public void setPlaceList(ArrayList<GooglePlace> placeList) {
        this.placeList = placeList;
    }

    public String getTortaVioMapFragment() {
        return tortaVioMapFragment;
    }

    public void setTortaVioMapFragment(String tortaVioMapFragment) {
        this.tortaVioMapFragment = tortaVioMapFragment;
    }

    public TortaVioMapFragment getTortaVioMapFragmentRef() {
        return tortaVioMapFragmentRef;
    }

    public void setTortaVioMapFragmentRef(TortaVioMapFragment tortaVioMapFragmentRef) {
        this.tortaVioMapFragmentRef = tortaVioMapFragmentRef;
    }

    public String getDirectBillProviderLookupFragment() {
        return directBillProviderLookupFragment;
    }

    public void setDirectBillProviderLookupFragment(String directBillProviderLookupFragment) {
        this.directBillProviderLookupFragment = directBillProviderLookupFragment;
    }

    /**
     * Writes the field directly rather than through a private assign method like the other store
     * methods.
     */
    public static void storeDelistedProviderModel(ProviderManager manager, DelistedProviderModel detail) {
        manager.delistedProviderModel = detail;
    }

    public void getDelistedProviderData(CompletionCallback callback){
        delistedProviderModel = null;
        // Uses a ResultCallback directly instead of createManagerCallback. A success stores the
        // model and then signals callback, while an error passes straight through and leaves the
        // field null. callback must be non-null, because both paths call it unchecked.
        new GetDelistedProvidersRequest(new ResultCallback<DelistedProviderModel>() {
            @Override
            public void onError(ABCError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DelistedProviderModel details) {
                ProviderManager.storeDelistedProviderModel(ProviderManager.this, details);
                callback.onSuccess();
            }
        });
    }

    public DelistedProviderModel getDelistedProviderModel() {
        return delistedProviderModel;
    }

    public void setDelistedProviderModel(DelistedProviderModel delistedProviderModel) {
        this.delistedProviderModel = delistedProviderModel;
    }
}
