/*
 * Creates the map fragment delegate lazily once both an activity and a creation listener are set,
 * then replays map-ready requests queued before that point. initializeMap can be called
 * repeatedly: it does nothing until both inputs exist and nothing again once a delegate is held.
 * The loop reads the inherited delegate field, not the local object, so it depends on
 * onDelegateCreated having stored the new delegate there.
 */
package app.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

import app.mapfragment.lifecycle.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zze;

import listeners.DelegateCreatedListener;

public final class LazyMapFragment extends LifecycleDelegate<FragmentMapDelegate> {
    public final Fragment fragment;
    public Activity activity;
    public DelegateCreatedListener mapCallback;
    /**
     * Raw list of MapReadyListener objects waiting for a delegate; initializeMap registers each
     * with the new delegate and then empties it.
     */
    public final ArrayList pendingCallbacks;

    public LazyMapFragment(Fragment fragment) {
        this.pendingCallbacks = new ArrayList();
        this.fragment = fragment;
    }

    public final void initializeMap() {
        zze provider;

        // Returns early when either input is missing or a delegate already exists, so a second
        // call after success neither creates another delegate nor re-registers listeners.
        if (this.activity == null || this.mapCallback == null || this.delegate != null) {
            return;
        }
        try {
            MapsInitializer.initialize(this.activity);
            provider = zzbz.zza(this.activity);

            IMapFragmentDelegate mapDelegate =
                    provider.zzc(ObjectWrapper.wrap(this.activity));
            // A null delegate returns without notifying the listener or draining the queue, so
            // queued listeners stay for a later call.
            if (mapDelegate == null) {
                return;
            }
            this.mapCallback.onDelegateCreated(new FragmentMapDelegate(this.fragment, mapDelegate));
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                MapReadyListener listener = (MapReadyListener) it.next();
                FragmentMapDelegate created = (FragmentMapDelegate) this.delegate;
                try {
                    created.mapDelegate.getMapAsync(new MapReadyStub(listener));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            // Cleared only after every listener was registered; a RemoteException inside the loop
            // skips this and leaves the list as it was.
            this.pendingCallbacks.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            // Missing Play services ends quietly, leaving the delegate unset and the queue intact
            // for a later attempt.
            return;
        }
    }
}
