/*
 * Binds a layout with yes/no radio options, an info card, warning texts and a date picker, for
 * which no data variables exist. The constructor maps ten slots, hands every mapped view,
 * including the root, to the superclass, clears the root's tag and marks the binding dirty.
 * executeBindings then only resets the dirty flag, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DatePickerWidget;

public final class CobTerminationBinding extends DatePickerBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set and is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public CobTerminationBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots hold the root at index 0 plus indices 1 to 9 from viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                null, viewIds));
    }

    private CobTerminationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root LinearLayout and becomes container. Every other index matches
        // its viewIds entry; 9, for example, is termination_date_layout, cast to DatePickerWidget.
        super(bindingComponent, view, (LinearLayout) bindings[0], (CardView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[8], (TextView) bindings[7], (RadioButton) bindings[5], (RadioGroup) bindings[3],
                (TextView) bindings[1], (DatePickerWidget) bindings[9], (RadioButton) bindings[4]);
        // The root carries the layout's binding tag, which is cleared once mapping is done.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.subHeader, 1);
        viewIds.put(R.id.description, 2);
        viewIds.put(R.id.radio_group, 3);
        viewIds.put(R.id.yesCOB, 4);
        viewIds.put(R.id.noCOB, 5);
        viewIds.put(R.id.cobInfoCard, 6);
        viewIds.put(R.id.externalCobWarning, 7);
        viewIds.put(R.id.externalCobTerminationTitle, 8);
        viewIds.put(R.id.termination_date_layout, 9);
    }

    /**
     * {@inheritDoc}
     * <p>
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        // Trace: the constructor sets the flag to 1, so hasPendingBindings is true; this pass sets
        // 0, and it stays false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return true if any of the data fields are dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough, because any nonzero value makes hasPendingBindings report
            // true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     *
     * @return always false, no observable fields are bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
