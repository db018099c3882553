/*
 * Marker subtype of Provider with no members of its own, implemented by InstanceSupplier.
 */
package app.inject;

import com.google.firebase.inject.Provider;

public interface Supplier<T> extends Provider<T> {
}
