/*
 * Caches the first result of a wrapped Supplier behind double-checked locking, with later calls
 * returning the cached value without locking. A sentinel marks the empty state, so a null result
 * is cached as well.
 */
package app.inject;

import com.google.firebase.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Supplier delegate) {
        this.delegate = delegate;
    }

    public static Provider of(Supplier supplier) {
        return (Object) supplier instanceof ScopedProvider ? supplier : new ScopedProvider(supplier);
    }

    @Override // com.google.firebase.inject.Provider
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Fast path: the volatile read sees a published result without taking the lock.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // Catches a delegate that re-entered get on this provider and stored a
                    // different value during its own call.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is dropped after the first result, so it is never called again
                    // and can be collected.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
