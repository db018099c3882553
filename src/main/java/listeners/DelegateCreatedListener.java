/*
 * A callback interface that receives the FragmentDelegate once it exists, so work that needs the
 * delegate can wait for it.
 */
package listeners;

import app.mapfragment.lifecycle.FragmentDelegate;

/**
 * Told when the map delegate has been created.
 */
public interface DelegateCreatedListener {
    void onDelegateCreated(FragmentDelegate delegate);
}
