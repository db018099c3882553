package app.inject;

import providers.Provider;

/**
 * Marker for providers that ScopedProvider.of accepts.
 */
public interface Supplier<T> extends Provider<T> {
}
