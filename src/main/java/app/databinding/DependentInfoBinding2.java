/*
 * Maps the views of a dependent information form and hands nine of them to RadioFormBinding. The
 * form is a ScrollView root holding name, relationship, birth date and id texts, a yes/no radio
 * pair, a date input and bottom buttons. It binds no values: the constructor marks it dirty and
 * schedules a pass, executeBindings only resets dirtyFlags to 0, and hasPendingBindings reports
 * true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DependentInfoBinding2 extends RadioFormBinding {
    /**
     * Gives each view id its slot in the mapped array; slot 0 is left for the ScrollView root, so
     * ids run from 1 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public DependentInfoBinding2(DataBindingComponent bindingComponent, View view) {
        // A size of 20 covers slots 0 to 19, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private DependentInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 16 (rdoBtnNo) and
        // slot 15 (rdoBtnYes) are cast to RadioButton, so another view type there in the layout
        // fails with a ClassCastException.
        super(bindingComponent, view, (TextView) bindings[10], (DoubleButtonLayout) bindings[19], (TextInputLayout) bindings[17], (TextInputEditText) bindings[18], (TextView) bindings[12], (TextView) bindings[6], (RadioButton) bindings[16], (RadioButton) bindings[15], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because no observable is registered; rebinds happen only through
        // invalidateAll.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.sub_header, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.depInfoTitle, 4);
        sparseIntArray.put(R.id.name_title, 5);
        sparseIntArray.put(R.id.name, 6);
        sparseIntArray.put(R.id.relationship_title, 7);
        sparseIntArray.put(R.id.relationship, 8);
        sparseIntArray.put(R.id.birthdate_title, 9);
        sparseIntArray.put(R.id.birthdate, 10);
        sparseIntArray.put(R.id.id_number_title, 11);
        sparseIntArray.put(R.id.id_number, 12);
        sparseIntArray.put(R.id.reason_label, 13);
        sparseIntArray.put(R.id.rdoGroupReason, 14);
        sparseIntArray.put(R.id.rdoBtnYes, 15);
        sparseIntArray.put(R.id.rdoBtnNo, 16);
        sparseIntArray.put(R.id.deathdate, 17);
        sparseIntArray.put(R.id.deathdate_edit_text, 18);
        sparseIntArray.put(R.id.bottom_buttons, 19);
    }
}
