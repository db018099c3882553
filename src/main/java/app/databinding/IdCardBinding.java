/*
 * Binds the ID card screen layout, keeping only its root scroll view. Construction maps 26 slots,
 * 25 of them from the ids listed below, but only slot 0 reaches the base class; the rest are
 * dropped with the array. With no variables, executeBindings just clears the dirty flag, and that
 * flag matters only to hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class IdCardBinding extends NestedScrollBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view, 1);
        viewIdToIndex.put(R.id.top_container, 2);
        viewIdToIndex.put(R.id.show_hide_IdCard, 3);
        viewIdToIndex.put(R.id.save_cards_btn, 4);
        viewIdToIndex.put(R.id.top_card_blue_line, 5);
        viewIdToIndex.put(R.id.abc_blue_logo_top_card, 6);
        viewIdToIndex.put(R.id.name_field_desc, 7);
        viewIdToIndex.put(R.id.name_field, 8);
        viewIdToIndex.put(R.id.policy_number_field_desc, 9);
        viewIdToIndex.put(R.id.policy_number_field, 10);
        viewIdToIndex.put(R.id.group_field_desc, 11);
        viewIdToIndex.put(R.id.group_field, 12);
        viewIdToIndex.put(R.id.section_field_desc, 13);
        viewIdToIndex.put(R.id.section_field, 14);
        viewIdToIndex.put(R.id.group_name_field_desc, 15);
        viewIdToIndex.put(R.id.group_name_field, 16);
        viewIdToIndex.put(R.id.bottom_container, 17);
        viewIdToIndex.put(R.id.dependants_section, 18);
        viewIdToIndex.put(R.id.bottom_card_blue_line, 19);
        viewIdToIndex.put(R.id.abc_blue_logo_bottom_card, 20);
        viewIdToIndex.put(R.id.id_number_desc, 21);
        viewIdToIndex.put(R.id.id_name_desc, 22);
        viewIdToIndex.put(R.id.id_numbers_list, 23);
        viewIdToIndex.put(R.id.see_out_of_country_card, 24);
        viewIdToIndex.put(R.id.s2gp_button, 25);
    }

    public long mDirtyFlags = -1L;

    public IdCardBinding(androidx.databinding.DataBindingComponent obj, final View root) {
        // 26 slots: the root plus the 25 listed ids, with no includes.
        this(obj, root, ViewDataBinding.mapBindings(obj, root, 26, null, viewIdToIndex));
    }

    // Receives the views mapped once from the inflated layout.
    private IdCardBinding(androidx.databinding.DataBindingComponent obj, final View root, final Object[] object) {
        // Only slot 0 is kept. Code that needs any of the card's inner views has no field here to
        // reach them.
        super(obj, root, (NestedScrollView) object[0]);
        // Clears the plain tag on the scroll view. The keyed tag set next is stored separately
        // from it.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pass pending and schedules it; the pass itself only resets the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Returns false for every field id, as no fields are observed.
        return false;
    }
}
