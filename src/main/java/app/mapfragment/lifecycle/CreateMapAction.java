/*
 * A lifecycle step that hands the hosting activity, the map options from the fragment arguments
 * and the saved state to the map delegate's onInflate. Its owner is the fragment acting as a
 * LifecycleDelegate, and run reads owner.delegate only when it executes, so it needs a delegate
 * already set; LifecycleDelegate.addAction calls run directly only in that case. Its stage is 0,
 * so dropPendingFrom(0) removes it along with every later queued step.
 */
package app.mapfragment.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.FragmentMapDelegate;
import app.maps.LazyMapFragment;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzby;

public final class CreateMapAction implements LifecycleAction {
    public final LifecycleDelegate owner;
    public final Activity activity;
    public final Bundle arguments;
    public final Bundle savedState;

    public CreateMapAction(LazyMapFragment mapFragment, Activity activity, Bundle bundle, Bundle bundle2) {
        this.owner = mapFragment;
        this.activity = activity;
        this.arguments = bundle;
        this.savedState = bundle2;
    }

    @Override
    public final void run() {
        FragmentDelegate fragmentDelegate = owner.delegate;
        Activity activity = this.activity;
        Bundle bundle = savedState;
        FragmentMapDelegate fragmentMapDelegate = (FragmentMapDelegate) fragmentDelegate;
        // If the arguments lack a MapOptions entry, getParcelable yields null and null options
        // reach onInflate.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) arguments.getParcelable("MapOptions");
        try {
            Bundle bundle2 = new Bundle();
            zzby.zza(bundle, bundle2);
            fragmentMapDelegate.mapDelegate.onInflate(ObjectWrapper.wrap(activity), googleMapOptions, bundle2);
            zzby.zza(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStage() {
        return 0;
    }
}
