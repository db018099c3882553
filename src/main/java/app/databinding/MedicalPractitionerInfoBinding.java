/*
 * Binds the medical practitioner information section, passing its labels, texts and layouts to
 * ClaimSummaryBinding. The public constructor has mapBindings fill a 22-slot array through
 * VIEW_IDS. The private one casts the slots into the base constructor, clears the container's tag,
 * tags the root with this binding and calls invalidateAll. invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings only clears the flags because the layout has no bound expressions.
 * onFieldChange reports no change, so within this class only invalidateAll raises a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

/**
 * Data binding for the medical practitioner information section.
 */
public final class MedicalPractitionerInfoBinding extends ClaimSummaryBinding {
    /**
     * Maps each view id to its slot, 1 to 21; slot 0, cast to LinearLayout, has no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_medical_practitioner_info, 1);
        VIEW_IDS.put(R.id.editDisabilityInfo, 2);
        VIEW_IDS.put(R.id.mpi_seen_doctor_label, 3);
        VIEW_IDS.put(R.id.mpi_seen_doctor_text, 4);
        VIEW_IDS.put(R.id.seen_medical_prac_layout, 5);
        VIEW_IDS.put(R.id.mpi_doctor_name_label, 6);
        VIEW_IDS.put(R.id.mpi_doctor_name_text, 7);
        VIEW_IDS.put(R.id.mpi_first_day_label, 8);
        VIEW_IDS.put(R.id.mpi_first_day_text, 9);
        VIEW_IDS.put(R.id.mpi_return_to_work_label, 10);
        VIEW_IDS.put(R.id.mpi_return_to_work_text, 11);
        VIEW_IDS.put(R.id.return_to_work_date_layout, 12);
        VIEW_IDS.put(R.id.mpi_return_to_work_date_label, 13);
        VIEW_IDS.put(R.id.mpi_return_to_work_date_text, 14);
        VIEW_IDS.put(R.id.return_to_work_reason_layout, 15);
        VIEW_IDS.put(R.id.mpi_return_to_work_reason_label, 16);
        VIEW_IDS.put(R.id.mpi_return_to_work_reason_text, 17);
        VIEW_IDS.put(R.id.mpi_family_doctor_label, 18);
        VIEW_IDS.put(R.id.mpi_family_doctor_text, 19);
        VIEW_IDS.put(R.id.mpi_family_doctor_name_label, 20);
        VIEW_IDS.put(R.id.mpi_family_doctor_name_text, 21);
    }

    // mutable bits of dirty flag.
    public long mDirtyFlags = -1;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public MedicalPractitionerInfoBinding(final DataBindingComponent bindingComponent,
                                          final View root) {
        // The count of 22 must exceed the highest slot, 21, which holds the family doctor name
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private MedicalPractitionerInfoBinding(final DataBindingComponent bindingComponent,
                                           final View root,
                                           final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 12 is return_to_work_date_layout, cast to LinearLayout, while its neighbours are
        // text views.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[5]);
        // Clears the tag that mapBindings read on this view before the root receives the binding
        // tag.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the sole bit this binding uses.
            mDirtyFlags = 1;
        }
        // Requested outside the lock, after the bit is set, so the pass finds work pending.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
