/*
 * Builds the map's view and installs it as the only child of the fragment's container. The
 * container is cleared, then the inflater, the parent and a fresh Bundle go to the map delegate's
 * onCreateView, with zzby.zza called on the saved state and that Bundle before the call and in
 * reverse order after it. The returned wrapped view is unwrapped and added. Like the other actions
 * it reads owner.delegate only in run and casts it to FragmentMapDelegate; stage 2 places it after
 * OnCreateAction's 1 and before OnStartAction's 4.
 */
package app.mapfragment.lifecycle;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.FragmentMapDelegate;
import app.maps.LazyMapFragment;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzby;

public final class CreateViewAction implements LifecycleAction {
    public final LifecycleDelegate owner;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public CreateViewAction(LazyMapFragment mapFragment, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.owner = mapFragment;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final void run() {
        ((ViewGroup) container).removeAllViews();
        FragmentDelegate fragmentDelegate = owner.delegate;
        LayoutInflater layoutInflater = inflater;
        ViewGroup viewGroup = parent;
        Bundle bundle = savedState;
        FragmentMapDelegate fragmentMapDelegate = (FragmentMapDelegate) fragmentDelegate;
        IObjectWrapper viewWrapper;
        try {
            Bundle bundle2 = new Bundle();
            zzby.zza(bundle, bundle2);
            // The map view may touch disk while being created, so relax the policy for that call only.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            // Restoring in finally means a RemoteException or runtime error from onCreateView
            // still puts the thread's original policy back.
            try {
                viewWrapper = fragmentMapDelegate.mapDelegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            zzby.zza(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        ((ViewGroup) container).addView((View) ObjectWrapper.unwrap(viewWrapper));
    }

    @Override
    public final int getStage() {
        return 2;
    }
}
