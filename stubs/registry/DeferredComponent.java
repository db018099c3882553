// Stand-in for Firebase Crashlytics' deferred native-component proxy (not served), under the name the project calls.
package registry;

import components.Component;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredComponent {
    /** The component once its provider is available. */
    public final AtomicReference<Component> reference = new AtomicReference<>();
}
