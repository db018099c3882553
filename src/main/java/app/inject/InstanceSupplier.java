/*
 * Supplier that always returns the single value given at construction, which may be null.
 */
package app.inject;

public final class InstanceSupplier<T> implements Supplier<T> {
    public final T value;

    public InstanceSupplier(T value) {
        this.value = value;
    }

    @Override // com.google.firebase.inject.Provider
    public final T get() {
        return this.value;
    }
}
