/*
 * Concrete binding for a medical history screen with a ScrollView root, header texts, a
 * RecyclerView list and a bottom button row. mapBindings fills nine slots from the root and
 * VIEWS_WITH_IDS, and the constructor passes three of them, plus the root, to the superclass. The
 * layout binds no expressions, so dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class MedicalHistoryBinding2 extends DoubleButtonRecyclerBinding {
    /**
     * The ids map to slots 1 to 8; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 counts as pending until the constructor's invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.header, 1);
        VIEWS_WITH_IDS.put(R.id.sub_header, 2);
        VIEWS_WITH_IDS.put(R.id.top_message, 3);
        VIEWS_WITH_IDS.put(R.id.divider, 4);
        VIEWS_WITH_IDS.put(R.id.medicalHistoryLayout, 5);
        VIEWS_WITH_IDS.put(R.id.medicalHistoryCardTitle, 6);
        VIEWS_WITH_IDS.put(R.id.medicalHistoryList, 7);
        VIEWS_WITH_IDS.put(R.id.bottom_buttons, 8);
    }

    public MedicalHistoryBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private MedicalHistoryBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Only slots 2, 7 and 8 reach the superclass; the other id-mapped views are found but not
        // kept.
        super(view, (TextView) views[2], (RecyclerView) views[7], (DoubleButtonLayout) views[8], bindingComponent);
        ScrollView scrollView = (ScrollView) views[0];
        // Clears the root's plain layout tag after mapping; the dataBinding tag set next is stored
        // under its own key.
        scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind; hasPendingBindings stays false until invalidateAll
        // runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
