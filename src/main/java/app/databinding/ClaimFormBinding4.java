/*
 * Binds a reimbursement claim form whose layout includes an upload section with its own
 * ItemRowBinding2. Construction maps 27 slots using the include info, hands the views and the
 * included binding to ReimbursementFormBinding, links the child as contained, and invalidates
 * both. On a full rebind this binding itself only updates firstLabel's visibility, but every pass
 * also runs the child's pending bindings. When the child reports a change on field 0, this binding
 * is marked dirty so that its next pass runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import app.util.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a claim form that includes an upload_section layout, whose binding must be kept in step
 * with this one.
 */
public final
class ClaimFormBinding4
extends ReimbursementFormBinding {

    /**
     * 27 slots; the include declared at slot 2 puts its binding at slot 3, using layout
     * upload_section.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayoutInfo = new ViewDataBinding.IncludedLayouts(27);
    /**
     * Slots 4 to 26 come from ids. Slot 1 is found by tag, slot 2 is the view that holds the
     * include, and slot 3 is the included binding itself.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Included Layout

        includedLayoutInfo.setIncludes(
            2,
            new String []{"upload_section"},
            new int []{3},
            new int []{R.layout.upload_section}
        );

        // View IDs

        viewIdMap.put(R.id.line,                          4);
        viewIdMap.put(R.id.provider_details_title,        5);
        viewIdMap.put(R.id.provider_details,              6);
        viewIdMap.put(R.id.date_of_service,               7);
        viewIdMap.put(R.id.rx_layout,                     8);
        viewIdMap.put(R.id.rx_amount,                     9);
        viewIdMap.put(R.id.din_layout,                    10);
        viewIdMap.put(R.id.din_amount,                    11);
        viewIdMap.put(R.id.unit_title_label,              12);
        viewIdMap.put(R.id.unit_tablet_label,             13);
        viewIdMap.put(R.id.quantity_layout,               14);
        viewIdMap.put(R.id.quantity_amount,               15);
        viewIdMap.put(R.id.days_supply_layout,            16);
        viewIdMap.put(R.id.days_supply_amount,            17);
        viewIdMap.put(R.id.total_amount_layout,           18);
        viewIdMap.put(R.id.total_amount,                  19);
        viewIdMap.put(R.id.other_plan_paid_layout,        20);
        viewIdMap.put(R.id.other_plan_paid,               21);
        viewIdMap.put(R.id.other_plan_paid_message,       22);
        viewIdMap.put(R.id.other_abc_plan_paid_layout,    23);
        viewIdMap.put(R.id.other_abc_plan_paid,           24);
        viewIdMap.put(R.id.other_abc_plan_paid_message,   25);
        viewIdMap.put(R.id.bottom_buttons,                26);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 2.
     */
    public long dirtyFlags = -1L;

    public ClaimFormBinding4(
        @Nullable DataBindingComponent component,
        @NonNull View rootView
    ) {
        // Passing includedLayoutInfo makes mapBindings also build the upload_section binding and
        // place it in slot 3.
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(
                component,
                rootView,
                27,
                includedLayoutInfo,
                viewIdMap
            )
        );
    }

    private ClaimFormBinding4(
        DataBindingComponent component,
        View rootView,
        Object[] objects
    ) {
        // Every cast must match the layout. objects[3] is a binding object rather than a view, and
        // objects[0] becomes the NestedScrollView scrollView.
        super(
            component,
            rootView,
            (DoubleButtonLayout) objects[26],
            (DatePickerWidget) objects[7],
            (TextInputEditText) objects[17],
            (TextInputLayout) objects[16],
            (TextInputEditText) objects[11],
            (TextInputLayout) objects[10],
            (TextView) objects[1],
            (CurrencyInputEditText) objects[24],
            (TextInputLayout) objects[23],
            (TextView) objects[25],
            (CurrencyInputEditText) objects[21],
            (TextInputLayout) objects[20],
            (TextView) objects[22],
            (TextView) objects[6],
            (TextInputEditText) objects[15],
            (TextInputLayout) objects[14],
            (NestedScrollView) objects[0],
            (TextInputEditText) objects[9],
            (TextInputLayout) objects[8],
            (CurrencyInputEditText) objects[19],
            (TextInputLayout) objects[18],
            (TextView) objects[13],
            (ItemRowBinding2) objects[3],
            (FrameLayout) objects[2]
        );

        this.firstLabel.setTag(null);
        this.scrollView.setTag(null);
        if (this.summaryBinding != null) {
            // Links the included binding to this one as its parent; the null check covers a layout
            // where the include is absent.
            setContainedBinding(summaryBinding);
        }

        // The tag of slot 2, the include's container, is cleared like the other tagged views.
        this.rootFrame.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Invalidates this binding and the included one and requests a rebind, so the first pass
        // also builds the upload section.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is full invalidation; bit 1 only marks a change in the included binding, which is
        // handled by the next call.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the view is passed, so no model value drives this visibility change.
            ViewBindings.updateVisibility(this.firstLabel);
        }

        // Runs the included binding every pass so its own pending changes are applied along with
        // this one's.
        executeBindingsOn(this.summaryBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included one has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The child's state is checked outside the lock, after this binding's own flags.
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting a pending bit 1 loses nothing, because executeBindings runs the included
            // binding on every pass.
            dirtyFlags = 2L;
        }

        // Invalidates the included binding too, so a full rebind also rebuilds the upload section.
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Observed field 0 is the included upload section binding; any other field id reports no
        // change.
        switch (i) {
            case 0 :
                // o is the included binding, and i1 is the field id it reported.
                return onChangeSummaryBinding((ItemRowBinding2) o, i1);
            default :
                return false;
        }
    }

    private boolean onChangeSummaryBinding(ItemRowBinding2 summaryBinding, int i) {
        switch (i) {
            // In data binding, id 0 means that all properties changed, so only a whole-object
            // change from the child marks this binding dirty.
            case 0 :
                synchronized (this) {
                    // Setting bit 1 schedules a rebind, which runs the included binding in
                    // executeBindings.
                    dirtyFlags |= 1L;
                }
                // Returning true makes ViewDataBinding request a rebind of this binding.
                return true;
            default :
                // Changes to the child's other ids are ignored here and trigger no rebind of this
                // binding.
                return false;
        }
    }
}
