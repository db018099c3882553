/*
 * Finds the device location through the fused location provider, and reverse-geocodes a location
 * to tell whether it lies outside Alberta. All state is static, so setApplicationContext, and for
 * detection setActivity, must be called first; both public entry points throw AssertionError while
 * the context is null. detectLocation checks Google Play services and fine-location permission,
 * then tries the last known location and, if there is none, starts high-accuracy updates. Results
 * and failures go to a LocationManagerCallback, and the update listener removes itself after its
 * first batch.
 */
package ca.belletro.ab.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import ca.belletro.ab.common.interfaces.LocationManagerCallback;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * ABC Location Manager handles user location
 */

public class ABCLocationManager {
    private static Context mContext;
    private static Activity mActivity;

    private static FusedLocationProviderClient mFusedLocationClient;

    /**
     * Overwritten by each detectLocation call, so the shared update listener always reports to the
     * most recent caller.
     */
    private static LocationManagerCallback locationManagerCallback;

    private static LocationRequest mLocationRequest;

    private static LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);

            // A status of 1000 or more means no location is available
            if (!locationAvailability.isLocationAvailable()) {
                // Updates are not removed here, so a later location result can still follow this
                // failure.
                locationManagerCallback.onFailedLocationDetect();
            }
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result is reported as a failure.
            if (locationResult == null) {
                locationManagerCallback.onFailedLocationDetect();
                return;
            }
            for (Location location : locationResult.getLocations()) {
                if (location != null) {
                    locationManagerCallback.onLocationDetected(location);
                } else {
                    locationManagerCallback.onFailedLocationDetect();
                }
            }
            // Removing the listener after the first batch makes the update request one-shot;
            // without this, results keep arriving each interval and the callback fires repeatedly.
            mFusedLocationClient.removeLocationUpdates(this);
        }
    };

    public static LocationManagerCallback getLocationManagerCallback() { return locationManagerCallback; }

    /**
     *  checkIfOutOfProvince
     *
     *  @param location - Location to be checked
     *  @return- Boolean indicating whether the current location is out of province
     */
    public static boolean checkIfOutOfProvince(Location location) {
        if (mContext == null) throw new AssertionError("ABCLocationManager context cannot be null");

        double currentLatitude;
        double currentLongitude;

        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();

        // Geocoder needs mContext, hence the assertion above; one result is enough since only its
        // admin area is read.
        Geocoder geocoder = new Geocoder(mContext);
        List<Address> addresses = new ArrayList<>();

        try {
            addresses = geocoder.getFromLocation(currentLatitude, currentLongitude, 1);
        }
        catch (IllegalArgumentException e) {
            if (addresses.size() == 1) {
                Address address = addresses.get(0);
                String adminArea = address.getAdminArea();
                if (adminArea == null) {
                    return false;
                } else {
                    return !adminArea.equalsIgnoreCase("Alberta");
                }
            }
        }
        catch (IOException e) {
            if (addresses.size() == 1) {
                Address address = addresses.get(0);
                String adminArea = address.getAdminArea();
                if (adminArea == null) {
                    return false;
                } else {
                    return !adminArea.equalsIgnoreCase("Alberta");
                }
            }
        }
        catch (Throwable t) {
            if (addresses.size() == 1) {
                Address address = addresses.get(0);
                String adminArea = address.getAdminArea();
                if (adminArea == null) {
                    return false;
                } else {
                    return !adminArea.equalsIgnoreCase("Alberta");
                }
            }
        }

        // Reached after a successful lookup or after any caught exception; when getFromLocation
        // throws, addresses is still the empty initial list, so the method returns false. Example:
        // admin area "British Columbia" gives true, "ALBERTA" gives false, and a null admin area
        // counts as in province.
        if (addresses != null && addresses.size() == 1) {
            Address address = addresses.get(0);
            String adminArea = address.getAdminArea();
            if (adminArea == null) {
                return false;
            } else {
                return !adminArea.equalsIgnoreCase("Alberta");
            }
        }
        return false;
    }

    /**
     *  detectLocation
     *
     *  @param locationManagerCallback - Callback to be implemented for processing location and errors
     */
    public static void detectLocation(LocationManagerCallback locationManagerCallback)
    {

        if (mContext == null) throw new AssertionError("ABCLocationManager context cannot be null");

        // Stored before the Play services check so the update listener, which reads the static
        // field, reports to this caller.
        ABCLocationManager.locationManagerCallback = locationManagerCallback;

        // Check Google Play services availability before doing anything else.
        if (!isGooglePlayServicesAvailable()) {
            locationManagerCallback.onFailedLocationDetect();
            return;
        }

        // The client and the success listener below are bound to mActivity, so setActivity must
        // have been called with a live activity.
        mFusedLocationClient = new FusedLocationProviderClient(mActivity);

        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: updates every 10 s, but accepted as often as every 1 s.
        mLocationRequest.setInterval(10000L);
        mLocationRequest.setFastestInterval(1000L);

        // Check location permission. If not granted report the failure using the callback.
        boolean userPermittedLocationAccess = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        final LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        if (userPermittedLocationAccess) {
            // This lambda reports to the locationManagerCallback parameter, while later updates go
            // through the static field; both are the same object unless another detectLocation
            // call intervenes.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(mActivity, location -> {
                if (location != null) {
                    locationManagerCallback.onLocationDetected(location);
                }
                else {
                    // With no cached location, updates are started and failure is reported at
                    // once; if an update later arrives, onLocationDetected is still called, so a
                    // callback can see a failure followed by a success.
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
                    locationManagerCallback.onFailedLocationDetect();
                }
            });
        }
        else {
            // Without fine-location permission no request is made and nothing retries later.
            locationManagerCallback.onFailedLocationDetect();
        }
    }

    /**
     *  isGooglePlayServicesAvailable
     *
     *  @return - Boolean indicating whether Google play services are available
     */
    private static boolean isGooglePlayServicesAvailable() {
        // Any result other than 0, the success code, counts as unavailable, including recoverable
        // states.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) != 0) {
            return false;
        }
        return true;
    }

    /**
     *  setActivity
     *
     *  @param activity - Current Activity to be used to query location
     */
    public static void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     *  setApplicationContext
     *
     *  @param context - Current Context to be queried for location
     */
    public static void setApplicationContext(Context context) {
        mContext = context;
    }
}
