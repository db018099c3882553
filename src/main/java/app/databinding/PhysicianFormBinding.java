package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the physician form layout; it binds no variables, so its only dirty state is the
 * single "rebind everything" bit.
 */
public final class PhysicianFormBinding extends FormButtonsBinding {

    /**
     * Starts as all bits set so the first pass treats everything as dirty; invalidateAll() narrows it to the
     * one bit this class uses.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root ScrollView,
     * so numbering starts at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.top_message, 3);
        VIEW_IDS.put(R.id.divider, 4);
        VIEW_IDS.put(R.id.physicianBlock, 5);
        VIEW_IDS.put(R.id.physicianCardTitle, 6);
        VIEW_IDS.put(R.id.physician_description, 7);
        VIEW_IDS.put(R.id.physician_layout, 8);
        VIEW_IDS.put(R.id.physician_edit_text, 9);
        VIEW_IDS.put(R.id.bottom_divider, 10);
        VIEW_IDS.put(R.id.bottom_buttons, 11);
    }

    public PhysicianFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private PhysicianFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the slot count, one more than the highest index in VIEW_IDS (11), so every
        // mapped view fits.
        // Mapped views, cast to their layout types.
        // Argument order must match the FormButtonsBinding constructor; only these four views
        // become fields, and the rest are looked up but not kept.
        super(bindingComponent, root, (DoubleButtonLayout) bindings[11], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the root view be traced back to its binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so executing only clears the pending flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the single rebind bit and schedules a pass through requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so no change notification ever marks this binding dirty.
        return false;
    }
}
