/*
 * Calls onStart on the map delegate of the owner's FragmentMapDelegate, turning a RemoteException
 * into RuntimeRemoteException. Stage 4 sits between CreateViewAction's 2 and OnResumeAction's 5,
 * so trimming from 4 drops trailing start and resume steps together.
 */
package app.mapfragment.lifecycle;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.FragmentMapDelegate;
import app.maps.LazyMapFragment;

public final class OnStartAction implements LifecycleAction {
    public final LifecycleDelegate owner;

    public OnStartAction(LazyMapFragment mapFragment) {
        this.owner = mapFragment;
    }

    @Override
    public final void run() {
        FragmentDelegate fragmentDelegate = owner.delegate;
        FragmentMapDelegate fragmentMapDelegate = (FragmentMapDelegate) fragmentDelegate;
        try {
            fragmentMapDelegate.mapDelegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStage() {
        return 4;
    }
}
