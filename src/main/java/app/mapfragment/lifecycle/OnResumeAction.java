/*
 * Calls onResume on the map delegate held by the owner's FragmentMapDelegate, rethrowing any
 * RemoteException unchecked as RuntimeRemoteException. Its stage, 5, is one above OnStartAction's,
 * so dropPendingFrom(5) trims a trailing resume but keeps a start.
 */
package app.mapfragment.lifecycle;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.FragmentMapDelegate;
import app.maps.LazyMapFragment;

public final class OnResumeAction implements LifecycleAction {
    public final LifecycleDelegate owner;

    public OnResumeAction(LazyMapFragment mapFragment) {
        this.owner = mapFragment;
    }

    @Override
    public final void run() {
        FragmentDelegate fragmentDelegate = owner.delegate;
        FragmentMapDelegate fragmentMapDelegate = (FragmentMapDelegate) fragmentDelegate;
        try {
            fragmentMapDelegate.mapDelegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStage() {
        return 5;
    }
}
