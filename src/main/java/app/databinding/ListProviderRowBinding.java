/*
 * Gives typed access to a provider row's views (title, distance, address and telephone text views
 * plus an image button) inside a ConstraintLayout root, without binding any data to them.
 * invalidateAll sets one pending bit and requests a rebind. executeBindings only clears that bit,
 * so hasPendingBindings turns false without any view being changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final
class ListProviderRowBinding
extends ItemRowBinding {

    /**
     * Sends the six child view ids to slots 1 through 6 of the seven-slot array, leaving slot 0
     * for the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.innerRowLayout,            1);
        viewIdMap.put(R.id.providerTitle,             2);
        viewIdMap.put(R.id.providerDistance,          3);
        viewIdMap.put(R.id.providerAddress,           4);
        viewIdMap.put(R.id.startGoogleMapButton,      5);
        viewIdMap.put(R.id.providerTelephoneNumber,   6);
    }

    /**
     * Every bit starts set until the constructor's invalidateAll call replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    public ListProviderRowBinding(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(
                component,
                rootView,
                7,
                null,
                viewIdMap
            )
        );
    }

    private ListProviderRowBinding(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        // Arguments follow the superclass parameter order, not slot order. Per the id map, slots
        // 4, 3, 6 and 2 are the address, distance, telephone and title views.
        super(
            component,
            rootView,
            (TextView) objects[4],
            (TextView) objects[3],
            (TextView) objects[6],
            (TextView) objects[2],
            (ConstraintLayout) objects[0],
            (ImageButton) objects[5]
        );

        // Only the root container's tag is cleared. The root is then tagged with this binding, and
        // invalidateAll schedules the empty bind.
        this.rowContainer.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no variables to apply, so the bind pass only clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that hasPendingBindings reports until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Observes no fields, so this binding is never marked dirty by a field change.
        return false;
    }
}
