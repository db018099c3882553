// Stand-in for firebase-components' LazySet (package-private in the served jar): providers queue in pendingCallbacks
// until the set is initialised, then each resolves straight into init.
package components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyProviderSet<T> {
    public volatile Set<T> init;
    public final Set<Provider<T>> pendingCallbacks = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
