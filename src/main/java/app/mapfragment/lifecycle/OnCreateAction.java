/*
 * Forwards the create step to the map delegate's onCreate, using a fresh Bundle; zzby.zza is
 * called on the saved state and that Bundle before onCreate and in reverse order after it. The map
 * options from the fragment's arguments are added to that Bundle under MapOptions. Stage 1 puts it
 * after CreateMapAction and before CreateViewAction.
 */
package app.mapfragment.lifecycle;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.FragmentMapDelegate;
import app.maps.LazyMapFragment;
import com.google.android.gms.maps.internal.zzby;

public final class OnCreateAction implements LifecycleAction {
    public final LifecycleDelegate owner;
    public final Bundle savedState;

    public OnCreateAction(LazyMapFragment mapFragment, Bundle bundle) {
        this.owner = mapFragment;
        this.savedState = bundle;
    }

    @Override
    public final void run() {
        FragmentDelegate fragmentDelegate = owner.delegate;
        Bundle bundle = savedState;
        FragmentMapDelegate fragmentMapDelegate = (FragmentMapDelegate) fragmentDelegate;
        try {
            Bundle bundle2 = new Bundle();
            zzby.zza(bundle, bundle2);
            Bundle arguments = fragmentMapDelegate.fragment.getArguments();
            // Null arguments or a missing MapOptions key leave the Bundle without options instead
            // of failing.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzby.zza(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            fragmentMapDelegate.mapDelegate.onCreate(bundle2);
            zzby.zza(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStage() {
        return 1;
    }
}
