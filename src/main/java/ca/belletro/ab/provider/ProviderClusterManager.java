/*
 * Extends the map-utils cluster manager to track the camera. Each time the camera goes idle, it
 * shows or hides a search-this-area button depending on whether the map was moved by the user,
 * records the camera target's latitude and longitude, and marks the move as stopped. Callers set
 * the moved-by-user flag and read the recorded centre and stop flag through the plain getters and
 * setters.
 */
package ca.belletro.ab.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;

public class ProviderClusterManager<T extends ClusterItem> extends ClusterManager<T> {

    Context mContext;
    GoogleMap mMap;
    Button mLlSearchThisArea;
    boolean mBlnMapMovedByUser;
    /**
     * Boxed Boolean, so it reads null until the first camera idle or an explicit set.
     */
    Boolean mBlnMoveStopped;
    double mLatCenter;
    double mLonCenter;

    /**
     * This constructor leaves the button null, so onCameraIdle leaves the button alone unless one is
     * supplied.
     */
    public ProviderClusterManager(final Context context, final GoogleMap map, final MarkerManager algoritm) {
        super(context, map, algoritm);
        this.mContext = context;
        this.mMap = map;
    }

    /**
     * Uses the library's default marker manager and records the button and the initial
     * moved-by-user flag that onCameraIdle consults.
     */
    public ProviderClusterManager(final Context context, final GoogleMap map, final Button llSearchThisArea, final boolean blnMapMovedByUser) {
        super(context, map);
        this.mContext = context;
        this.mMap = map;
        this.mLlSearchThisArea = llSearchThisArea;
        this.mBlnMapMovedByUser = blnMapMovedByUser;

    }


    public Boolean getmBlnMoveStopped() {
        return mBlnMoveStopped;
    }

    public double getmLatCenter() {
        return mLatCenter;
    }

    public double getmLonCenter() {
        return mLonCenter;
    }

    public boolean ismBlnMapMovedByUser() {
        return mBlnMapMovedByUser;
    }

    @Override
    public void onCameraIdle() {
        // The superclass runs first, so the library's own clustering on camera idle still happens
        // before the button and centre are updated.
        super.onCameraIdle();
        if (this.mLlSearchThisArea != null) {
            if (this.mBlnMapMovedByUser) {
                this.mLlSearchThisArea.setVisibility(View.VISIBLE);
            } else {
                this.mLlSearchThisArea.setVisibility(View.GONE);
            }
        }

        // The centre is read from the map's current camera target, so after each idle it holds
        // where the camera actually stopped, overwriting any value set through the setters.
        LatLng centerCoord = mMap.getCameraPosition().target;
        this.mLatCenter = centerCoord.latitude;
        this.mLonCenter = centerCoord.longitude;
        this.mBlnMoveStopped = true;
    }


    public void setmBlnMapMovedByUser(boolean mBlnMapMovedByUser) {
        this.mBlnMapMovedByUser = mBlnMapMovedByUser;
    }

    public void setmBlnMoveStopped(Boolean mBlnMoveStopped) {
        this.mBlnMoveStopped = mBlnMoveStopped;
    }

    public void setmLatCenter(double mLatCenter) {
        this.mLatCenter = mLatCenter;
    }

    public void setmLonCenter(double mLonCenter) {
        this.mLonCenter = mLonCenter;
    }
}
