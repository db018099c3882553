/*
 * Binds a claim-details form layout to an ExpenseViewModel and drives one included upload section.
 * Construction maps the inflated views into a 39-slot array, passes them to the form base class,
 * links the included binding, tags the root and schedules a first bind. setViewModel and changes
 * in the included section set bits in mDirtyFlags. executeBindings later takes a snapshot of those
 * bits and shows or hides two views depending on whether the view model equals NON_REGULATED. It
 * also refreshes a label on a full rebind and finally runs the included binding. Within this
 * class, every read and write of the flags happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.formdata.ExpenseViewModel;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ClaimDetailsBinding3 extends AbstractFormBinding {

    /**
     * Describes which slot hosts which included layout. It is shared by every instance and filled
     * once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 0 to 4 have no entry
     * here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // The array size 39 must equal the binding count passed to mapBindings() below, since both size the
        // same slot table.
        includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 3 hosts the upload_section layout, whose binding is placed in slot 4.
        // The constructor later reads slot 3 as a FrameLayout and slot 4 as an ItemRowBinding2.
        includedLayouts.setIncludes(3, new String[] {"upload_section"}, new int[] {4}, new int[] {R.layout.upload_section});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.line, 5);
        viewIdToIndex.put(R.id.provider_details_title, 6);
        viewIdToIndex.put(R.id.provider_details, 7);
        viewIdToIndex.put(R.id.product_or_service, 8);
        viewIdToIndex.put(R.id.notes_layout, 9);
        viewIdToIndex.put(R.id.notes_text, 10);
        viewIdToIndex.put(R.id.claim_desc, 11);
        viewIdToIndex.put(R.id.number_of_hours_layout, 12);
        viewIdToIndex.put(R.id.number_of_hours, 13);
        viewIdToIndex.put(R.id.visit_duration, 14);
        viewIdToIndex.put(R.id.toolTip, 15);
        viewIdToIndex.put(R.id.quantityLabel, 16);
        viewIdToIndex.put(R.id.quantityOne, 17);
        viewIdToIndex.put(R.id.radio_group_quantity, 18);
        viewIdToIndex.put(R.id.rdOne, 19);
        viewIdToIndex.put(R.id.rdTwo, 20);
        viewIdToIndex.put(R.id.bodySideLabel, 21);
        viewIdToIndex.put(R.id.radio_group_bodySide, 22);
        viewIdToIndex.put(R.id.rdLeft, 23);
        viewIdToIndex.put(R.id.rdRight, 24);
        viewIdToIndex.put(R.id.claim_amount_layout, 25);
        viewIdToIndex.put(R.id.claim_amount, 26);
        viewIdToIndex.put(R.id.date_of_service_layout, 27);
        viewIdToIndex.put(R.id.date_of_service, 28);
        viewIdToIndex.put(R.id.date_of_admission_layout, 29);
        viewIdToIndex.put(R.id.date_of_admission, 30);
        viewIdToIndex.put(R.id.date_of_discharge_layout, 31);
        viewIdToIndex.put(R.id.date_of_discharge, 32);
        viewIdToIndex.put(R.id.pwoStatusLabel, 33);
        viewIdToIndex.put(R.id.pwoStatusText, 34);
        viewIdToIndex.put(R.id.other_plan_paid_layout, 35);
        viewIdToIndex.put(R.id.other_plan_paid, 36);
        viewIdToIndex.put(R.id.other_plan_paid_message, 37);
        viewIdToIndex.put(R.id.bottom_buttons, 38);
    }

    /**
     * Starts with every bit set, so the first check counts as dirty even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: maps the root's view tree into a 39-slot array exactly once and forwards
     * it to the private constructor.
     */
    public ClaimDetailsBinding3(androidx.databinding.DataBindingComponent obj, final View root) {
        this(obj, root, ViewDataBinding.mapBindings(obj, root, 39, includedLayouts, viewIdToIndex));
    }

    // Receives the views mapped once from the inflated layout.
    private ClaimDetailsBinding3(androidx.databinding.DataBindingComponent obj, final View root, final Object[] object) {
        // Each slot is cast to the type the base constructor expects at that argument position. A
        // change in the layout or in the base signature must be mirrored here, or a
        // ClassCastException surfaces at inflation time. A swap between two slots of the same type
        // compiles and runs but wires the wrong view.
        super(obj, root,
                (TextView) object[21],
                (DoubleButtonLayout) object[38],
                (CurrencyInputEditText) object[26],
                (TextInputLayout) object[25],
                (TextInputEditText) object[11],
                (TextInputLayout) object[2],
                (TextInputEditText) object[30],
                (TextInputLayout) object[29],
                (TextInputEditText) object[32],
                (TextInputLayout) object[31],
                (TextInputEditText) object[28],
                (TextInputLayout) object[27],
                (TextView) object[1],
                (LinearLayout) object[9],
                (TextView) object[10],
                (TextInputEditText) object[13],
                (TextInputLayout) object[12],
                (CurrencyInputEditText) object[36],
                (TextInputLayout) object[35],
                (TextView) object[37],
                (DropDown) object[8],
                (TextView) object[7],
                (TextView) object[33],
                (TextView) object[34],
                (TextView) object[16],
                (TextView) object[17],
                (RadioGroup) object[22],
                (RadioGroup) object[18],
                (RadioButton) object[23],
                (RadioButton) object[19],
                (RadioButton) object[24],
                (RadioButton) object[20],
                (NestedScrollView) object[0],
                (TextView) object[15],
                (ItemRowBinding2) object[4],
                (FrameLayout) object[3],
                (DropDown) object[14]);
        // Clears the plain tag on each located view that this binding keeps a reference to.
        this.nameLayout.setTag(null);
        this.reasonLabel.setTag(null);
        this.scrollView.setTag(null);
        // The included binding is linked as a child only when mapBindings produced it, so its
        // bindings then run under this binding's control.
        if (this.uploadSection != null) {
            setContainedBinding(this.uploadSection);
        }
        this.uploadContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be fetched
        // back from the view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        // Takes the pending bits and clears them in one locked step. A bit set by another thread
        // during this pass is then kept for the next pass instead of being lost.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the view model field once, so every branch below works on the same value even if
        // setViewModel runs meanwhile.
        final ExpenseViewModel nonRegulated = this.mViewModel;
        // bit 2: view model changed, bit 4: full rebind
        final long n2 = n & 6L;
        boolean nonRegulated2 = false;
        // Example: after construction the bits are 4, and 4 & 6 = 4, so this branch runs. A change
        // reported only by the upload section sets bit 1, and 1 & 6 = 0, so the visibility work is
        // skipped.
        if (n2 != 0L) {
            // Calling equals on the ExpenseViewModel field means a null view model yields false
            // instead of throwing.
            nonRegulated2 = ExpenseViewModel.NON_REGULATED.equals(nonRegulated);
        }
        // Both views take the same visibility, driven by the single comparison above.
        if (n2 != 0L) {
            ViewBindings.setVisible(this.nameLayout, nonRegulated2);
            ViewBindings.setVisible(this.uploadContainer, nonRegulated2);
        }
        // Only a full rebind refreshes this label; a plain view model change (bit 2) does not.
        if ((n & 0x4L) != 0x0L) {
            ViewBindings.updateVisibility(this.reasonLabel);
        }
        // The included section is processed on every pass, whatever bits were set.
        executeBindingsOn(this.uploadSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if either this binding's own bits or the included section's
        // bindings are outstanding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.uploadSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs. Bit 4 alone passes both the 6 mask and the 4 test in
        // executeBindings, so replacing earlier bits drops no work.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidates the child too, so the included section is fully rebound in the same pass.
        this.uploadSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Local field id 0 stands for the included upload section. Any other id is ignored and
        // reports no change.
        if (n == 0) {
            return this.onChangeUploadSection((ItemRowBinding2) o, n2);
        }
        return false;
    }

    @Override
    public final void setViewModel(final ExpenseViewModel mViewModel) {
        // The field is written before the dirty bit is set, so the pass requested below already
        // sees the new model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings pass recompute the two visibilities from the
            // new model.
            this.mDirtyFlags |= 2L;
        }
        // Passes the id 8 to notifyPropertyChanged() before scheduling the rebind.
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    private boolean onChangeUploadSection(final ItemRowBinding2 itemRowBinding2, int mDirtyFlags) {
        // Only a change with id 0 marks bit 1 and returns true. Other ids return false and leave
        // the flags untouched.
        if (mDirtyFlags == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
