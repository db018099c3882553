/*
 * Binds a job-details claim form whose views never change with data. The constructor finds views
 * in 24 slots through mapBindings and passes 18 of them to DatePickerFormBinding. Nothing is bound
 * from data afterwards. dirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock, and a rebind only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ClaimJobDetailsBindingImpl extends DatePickerFormBinding {

    /**
     * Maps 23 view ids to slots 1 to 23. Slot 0 holds the root scroll view, whose tag is cleared
     * after lookup.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * All bits start set, so pending work is reported until invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(R.id.header, 1);
        indexByViewId.put(R.id.sub_header, 2);
        indexByViewId.put(R.id.line, 3);
        indexByViewId.put(R.id.profileInfoLayout, 4);
        indexByViewId.put(R.id.job_title_layout, 5);
        indexByViewId.put(R.id.job_title_label, 6);
        indexByViewId.put(R.id.claim_desc_layout, 7);
        indexByViewId.put(R.id.job_title_text, 8);
        indexByViewId.put(R.id.last_date_worked_label, 9);
        indexByViewId.put(R.id.last_date_worked_date, 10);
        indexByViewId.put(R.id.cause_of_disability_layout, 11);
        indexByViewId.put(R.id.cause_of_disability_label, 12);
        indexByViewId.put(R.id.radio_group_accident, 13);
        indexByViewId.put(R.id.yesAccident, 14);
        indexByViewId.put(R.id.noIllness, 15);
        indexByViewId.put(R.id.reason_layout, 16);
        indexByViewId.put(R.id.reason_label, 17);
        indexByViewId.put(R.id.reason_text_layout, 18);
        indexByViewId.put(R.id.reason_input, 19);
        indexByViewId.put(R.id.first_day_unable_to_work_date_layout, 20);
        indexByViewId.put(R.id.first_day_missed_label, 21);
        indexByViewId.put(R.id.first_day_unable_date, 22);
        indexByViewId.put(R.id.double_button, 23);
    }

    public ClaimJobDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 24 must stay above every index stored in indexByViewId.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, indexByViewId));
    }

    // Views are taken from the array built by mapBindings
    private ClaimJobDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so the view classes in the layout
        // must match. For example, radio_group_accident maps to slot 13 and must be a RadioGroup,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, (TextView) bindings[12], (LinearLayout) bindings[11],
                (DoubleButtonLayout) bindings[23], (TextView) bindings[21], (DatePickerWidget) bindings[22],
                (LinearLayout) bindings[20], (TextView) bindings[1], (TextView) bindings[6],
                (LinearLayout) bindings[5], (TextInputEditText) bindings[8], (DatePickerWidget) bindings[10],
                (TextView) bindings[9], (RadioGroup) bindings[13], (TextInputEditText) bindings[19],
                (TextView) bindings[17], (LinearLayout) bindings[16], (NestedScrollView) bindings[0],
                (TextView) bindings[2]);

        scrollView.setTag(null);
        // Lets the data binding library return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, int flag, Object value) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no data expressions, so a rebind only marks the binding clean.
            dirtyFlags = 0L;
        }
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
            return dirtyFlags != 0;
        }
    }
}
