/*
 * Concrete binding for a medication card item. mapBindings walks the item view into twenty slots,
 * with the root CardView in slot 0 and the rest found by id, and the constructor hands eleven of
 * them to the superclass. No expression is bound, so dirtyFlags only marks whether a rebind is
 * still pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class MedicationItemBinding extends ContactDetailBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 means pending until invalidateAll sets 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.viewRoot, 1);
        VIEWS_WITH_IDS.put(R.id.top_divider, 2);
        VIEWS_WITH_IDS.put(R.id.detail_content, 3);
        VIEWS_WITH_IDS.put(R.id.drug_name_strength_label, 4);
        VIEWS_WITH_IDS.put(R.id.drug_name_strength, 5);
        VIEWS_WITH_IDS.put(R.id.taking_reason_label, 6);
        VIEWS_WITH_IDS.put(R.id.taking_reason, 7);
        VIEWS_WITH_IDS.put(R.id.refills_label, 8);
        VIEWS_WITH_IDS.put(R.id.refills, 9);
        VIEWS_WITH_IDS.put(R.id.currently_taking_label, 10);
        VIEWS_WITH_IDS.put(R.id.currently_taking, 11);
        VIEWS_WITH_IDS.put(R.id.start_date_label, 12);
        VIEWS_WITH_IDS.put(R.id.start_date, 13);
        VIEWS_WITH_IDS.put(R.id.end_date_label, 14);
        VIEWS_WITH_IDS.put(R.id.end_date, 15);
        VIEWS_WITH_IDS.put(R.id.buttons_layout, 16);
        VIEWS_WITH_IDS.put(R.id.edit, 17);
        VIEWS_WITH_IDS.put(R.id.remove, 18);
        VIEWS_WITH_IDS.put(R.id.bottom_divider, 19);
    }

    public MedicationItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, VIEWS_WITH_IDS));
    }

    private MedicationItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The slot order follows the superclass parameters, e.g. slot 11 (currently_taking) goes
        // second and slot 2 (top_divider) goes last. Slots 1, 3, 4, 6, 8, 10, 12, 16 and 19 are
        // mapped but not kept, while end_date_label in slot 14 is kept.
        super(bindingComponent, view, (CardView) views[0], (TextView) views[11], (TextView) views[5],
                (TextView) views[17], (TextView) views[15], (TextView) views[14], (TextView) views[9],
                (TextView) views[18], (TextView) views[13], (TextView) views[7], (View) views[2]);
        // cardView is the superclass field filled from slot 0, the root; its layout tag is cleared
        // after mapping.
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; hasPendingBindings reports false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
