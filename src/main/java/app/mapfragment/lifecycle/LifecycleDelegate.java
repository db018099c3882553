package app.mapfragment.lifecycle;

import android.os.Bundle;

import app.mapfragment.delegate.LazyMapDelegate;
import app.maps.LazyMapFragment;

import java.util.LinkedList;

/**
 * Runs map lifecycle steps either at once or, until the delegate exists, from a stage-ordered
 * queue.
 */
public abstract class LifecycleDelegate<T extends FragmentDelegate> {
    public FragmentDelegate delegate;
    public Bundle savedState;
    public LinkedList<LifecycleAction> pendingActions;
    public final LazyMapDelegate handler = new LazyMapDelegate(this);

    // Drops queued actions whose stage is at or after the given one.
    public final void dropPendingFrom(int stage) {
        // Pops from the tail only, so it relies on queued stages rising from head to tail.
        while (!this.pendingActions.isEmpty() && this.pendingActions.getLast().getStage() >= stage) {
            this.pendingActions.removeLast();
        }
    }

    // Runs the action at once when the delegate exists; otherwise queues it and starts creating the delegate.
    public final void addAction(Bundle bundle, LifecycleAction action) {
        // Once the delegate exists nothing is queued; the action runs on the calling thread.
        if (delegate != null) {
            action.run();
            return;
        }

        if (pendingActions == null) {
            pendingActions = new LinkedList<>();
        }

        pendingActions.add(action);
        if (bundle != null) {
            // The first bundle is cloned so later merges do not change the caller's bundle; later
            // keys overwrite earlier ones.
            if (savedState == null) savedState = (Bundle) bundle.clone();
            else savedState.putAll(bundle);
        }

        // Only works when this object is a LazyMapFragment; any other subclass throws
        // ClassCastException here.
        LazyMapFragment fragment = (LazyMapFragment) this;
        fragment.mapCallback = handler;
        fragment.initializeMap();
    }
}
