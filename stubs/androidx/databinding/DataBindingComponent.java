// Stands in for androidx data binding's runtime (databinding-runtime): the component handed to bindings.
package androidx.databinding;

/** Supplies binding adapters to the generated bindings; the project defines none. */
public interface DataBindingComponent {
}
