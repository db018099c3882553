/*
 * Binds the disability-information details layout to DetailsBinding. The constructor maps 28
 * slots, the root plus 27 ids covering title, edit action, label/text pairs and three grouping
 * layouts, and passes them to the superclass in its parameter order. After registering on the root
 * it queues one bind, which only clears the dirty flags since no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class DisabilityInfoBinding extends DetailsBinding {
    /**
     * Slots run 1 to 27 in layout order; slot 0 stays free for the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_disability_info, 1);
        sViewsWithIds.put(R.id.editDisabilityInfo, 2);
        sViewsWithIds.put(R.id.di_cause_label, 3);
        sViewsWithIds.put(R.id.di_cause_text, 4);
        sViewsWithIds.put(R.id.di_work_related_label, 5);
        sViewsWithIds.put(R.id.di_work_related_text, 6);
        sViewsWithIds.put(R.id.accideint_work_related_layout, 7);
        sViewsWithIds.put(R.id.di_work_compansation_label, 8);
        sViewsWithIds.put(R.id.di_work_compansation_text, 9);
        sViewsWithIds.put(R.id.accident_info_layout, 10);
        sViewsWithIds.put(R.id.di_reported_label, 11);
        sViewsWithIds.put(R.id.di_reported_text, 12);
        sViewsWithIds.put(R.id.di_describe_label, 13);
        sViewsWithIds.put(R.id.di_describe_text, 14);
        sViewsWithIds.put(R.id.di_hospitalized_label, 15);
        sViewsWithIds.put(R.id.di_hospitalized_text, 16);
        sViewsWithIds.put(R.id.hospital_info_layout, 17);
        sViewsWithIds.put(R.id.di_hospital_name_label, 18);
        sViewsWithIds.put(R.id.di_hospital_name_text, 19);
        sViewsWithIds.put(R.id.di_admitted_label, 20);
        sViewsWithIds.put(R.id.di_admitted_text, 21);
        sViewsWithIds.put(R.id.di_discharged_label, 22);
        sViewsWithIds.put(R.id.di_discharged_text, 23);
        sViewsWithIds.put(R.id.di_symptom_date_label, 24);
        sViewsWithIds.put(R.id.di_symptom_date_text, 25);
        sViewsWithIds.put(R.id.di_condition_label, 26);
        sViewsWithIds.put(R.id.di_condition_text, 27);
    }

    public long dirtyFlags = -1L;

    public DisabilityInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the highest slot (27) so index 0 can hold the root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private DisabilityInfoBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // After the two leading LinearLayouts (slot 7, then 10), label/text pairs follow in
        // alphabetical order of their ids rather than slot order: admitted 20/21, cause 3/4,
        // condition 26/27, describe 13/14, discharged 22/23, and so on through work_related 5/6.
        // The list ends with the root (0), editDisabilityInfo (2) cast as a TextView, and
        // hospital_info_layout (17); slot 1 is not passed.
        super(bindingComponent, root, (LinearLayout) binds[7], (LinearLayout) binds[10], (TextView) binds[20],
                (TextView) binds[21], (TextView) binds[3], (TextView) binds[4], (TextView) binds[26],
                (TextView) binds[27], (TextView) binds[13], (TextView) binds[14], (TextView) binds[22],
                (TextView) binds[23], (TextView) binds[18], (TextView) binds[19], (TextView) binds[15],
                (TextView) binds[16], (TextView) binds[11], (TextView) binds[12], (TextView) binds[24],
                (TextView) binds[25], (TextView) binds[8], (TextView) binds[9], (TextView) binds[5],
                (TextView) binds[6], (LinearLayout) binds[0], (TextView) binds[2], (LinearLayout) binds[17]);

        // itemsLayout is a superclass field; its tag is cleared after mapping.
        itemsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first bind, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only resets flags; no label or text is filled in by this binding.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock shared with invalidateAll() and executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are tracked, so this returns false for every field id.
        return false;
    }
}
