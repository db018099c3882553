/*
 * Completes deferred setup once a delegate exists. It records the delegate on the owning
 * LifecycleDelegate, replays the queued actions, then clears the queue and the saved state.
 */
package app.mapfragment.delegate;

import app.mapfragment.lifecycle.FragmentDelegate;
import app.mapfragment.lifecycle.LifecycleAction;
import app.mapfragment.lifecycle.LifecycleDelegate;

import listeners.DelegateCreatedListener;

/**
 * Stores the created delegate on its owner and runs the steps queued until then.
 */
public final class LazyMapDelegate implements DelegateCreatedListener {
    public final LifecycleDelegate owner;

    public LazyMapDelegate(LifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onDelegateCreated(FragmentDelegate delegate) {
        owner.delegate = delegate;
        // The actions run in the order they were queued, after owner.delegate has been assigned.
        for (Object action : owner.pendingActions) {
            ((LifecycleAction) action).run();
        }
        // The queue is cleared only after the loop, so it is never changed while being iterated;
        // savedState is set to null once the queued steps have run.
        owner.pendingActions.clear();
        owner.savedState = null;
    }
}
