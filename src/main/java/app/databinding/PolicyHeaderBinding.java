/*
 * Binds a policy header layout with an id-numbers list, an action button and a switch. The public
 * constructor maps the tree into 23 slots. The private one hands nine views to the superclass and
 * registers the binding on the root. invalidateAll() then sets the flag that executeBindings()
 * clears. Rebinding writes nothing to the views, and onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class PolicyHeaderBinding extends RecyclerSwitchBinding {
    /**
     * Twenty-two ids fill slots 1 to 22; slot 0 is the root linear layout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_container, 1);
        sparseIntArray.put(R.id.abc_blue_logo, 2);
        sparseIntArray.put(R.id.name_field_desc, 3);
        sparseIntArray.put(R.id.name_field, 4);
        sparseIntArray.put(R.id.policy_number_field_desc, 5);
        sparseIntArray.put(R.id.policy_number_field, 6);
        sparseIntArray.put(R.id.group_field_desc, 7);
        sparseIntArray.put(R.id.group_field, 8);
        sparseIntArray.put(R.id.section_field_desc, 9);
        sparseIntArray.put(R.id.section_field, 10);
        sparseIntArray.put(R.id.group_name_field_desc, 11);
        sparseIntArray.put(R.id.group_name_field, 12);
        sparseIntArray.put(R.id.bottom_container, 13);
        sparseIntArray.put(R.id.id_number_desc, 14);
        sparseIntArray.put(R.id.id_name_desc, 15);
        sparseIntArray.put(R.id.id_numbers_list, 16);
        sparseIntArray.put(R.id.s2gp_button, 17);
        sparseIntArray.put(R.id.allow_offline_card_access, 18);
        sparseIntArray.put(R.id.switchBtn, 19);
        sparseIntArray.put(R.id.offline_card_description, 20);
        sparseIntArray.put(R.id.see_out_of_country_card, 21);
        sparseIntArray.put(R.id.guideline, 22);
    }

    public PolicyHeaderBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PolicyHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Only nine of the 23 slots go to the superclass: 4, 6, 8, 10 and 12, the list at 16, the
        // button at 17, the switch at 19 and the view at 21. The rest are mapped but not kept.
        super(component, view, (TextView) bindings[8], (TextView) bindings[12], (RecyclerView) bindings[16], (TextView) bindings[4], (TextView) bindings[6], (Button) bindings[17], (TextView) bindings[10], (TextView) bindings[21], (SwitchCompat) bindings[19]);
        // Every bit starts set; invalidateAll() at the end replaces the value with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // R.id.dataBinding is the tag DataBindingUtil.getBinding() reads to find this binding from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending rebind for requestRebind() to schedule.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
