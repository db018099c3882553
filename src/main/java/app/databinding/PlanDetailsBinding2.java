/*
 * Binds a plan-details screen whose views get no values from this class. The constructor has
 * mapBindings collect 21 slots, casts the named views for the superclass and schedules one rebind.
 * mDirtyFlags only records whether that rebind is still pending, and executeBindings writes
 * nothing to the views; it only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PlanDetailsBinding2 extends DoubleButtonFormBinding4  {

    /**
     * Maps view ids to slots 1 to 20 of the array from mapBindings; slot 0, the root, has no
     * entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public PlanDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No included layouts are declared, so null is passed; 21 covers the highest slot, 20.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewsWithIds));
    }

    private PlanDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (Button) bindings[15], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[17], (DoubleButtonLayout) bindings[14], (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[6]);
        // Overwritten with 1 by invalidateAll() below.
        this.mDirtyFlags = -1;
        // Only the root view's tag is cleared, since every other slot is found through its id.
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.plan_details, 2);
        viewsWithIds.put(R.id.access_details_container, 3);
        viewsWithIds.put(R.id.message_container, 4);
        viewsWithIds.put(R.id.accessHeader, 5);
        viewsWithIds.put(R.id.site_link, 6);
        viewsWithIds.put(R.id.link_plan_container, 7);
        viewsWithIds.put(R.id.link_plan_description, 8);
        viewsWithIds.put(R.id.link_plan_note, 9);
        viewsWithIds.put(R.id.group_number_layout, 10);
        viewsWithIds.put(R.id.group_number, 11);
        viewsWithIds.put(R.id.id_number_layout, 12);
        viewsWithIds.put(R.id.id_number, 13);
        viewsWithIds.put(R.id.doubleButton, 14);
        viewsWithIds.put(R.id.btn_sign_out, 15);
        viewsWithIds.put(R.id.contactus_container, 16);
        viewsWithIds.put(R.id.contact_us_title, 17);
        viewsWithIds.put(R.id.phone_number, 18);
        viewsWithIds.put(R.id.contact_details_title, 19);
        viewsWithIds.put(R.id.contact_details, 20);
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written in this pass; it only marks the requested rebind as done.
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No field is observed, so a field change never leads to a rebind.
        return false;
    }
}
