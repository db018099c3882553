/*
 * Binds a search screen whose layout has no binding expressions, so it only collects view
 * references and tracks a dirty flag. The public constructor has mapBindings walk the view tree,
 * using viewIdMap to put each view that has an id into a numbered slot of a 32-element array. The
 * private constructor then casts selected slots and passes them to ScrollFormBinding. Rebinding
 * only clears the flag, because no view depends on bound data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.belletro.ab.R;

public final class DentistSearchBinding extends ScrollFormBinding {

    /**
     * Maps each view resource id to its slot in the bindings array. It is filled once in the
     * static block before any instance can be built; slot 0 is not listed because the root view
     * takes it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * With no bound variables there is nothing to write to the views, so a pass just clears the
     * pending flags under the same lock that invalidateAll uses.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * mDirtyFlags starts at -1 (every bit set), so this reports true from construction until the
     * first executeBindings pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x1 rather than OR-ing it in, which replaces any earlier bits; requestRebind is
     * called after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout observes no fields, so no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, java.lang.Object obj) {
        return false;
    }

    /**
     * 32 is one more than the highest slot index in viewIdMap (31), leaving room for slot 0. The
     * null argument means no included layouts are mapped.
     */
    public DentistSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIdMap));
    }

    private DentistSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here. The arguments are picked by slot: for example, slot 0 (the root) goes in as the
        // NestedScrollView, and slot 1 (R.id.header) goes in as the fourth TextView argument.
        super(bindingComponent, root, (TextInputLayout) bindings[6], (TextInputEditText) bindings[7],
                (TextView) bindings[13], (TextView) bindings[1], (Button) bindings[16], (TextView) bindings[15],
                (TextInputEditText) bindings[5], (NestedScrollView) bindings[0], (Button) bindings[8],
                (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[29],
                (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[12],
                (LinearLayout) bindings[11], (RecyclerView) bindings[14], (Button) bindings[10],
                (TextView) bindings[2]);
        final ImageView feeCategoryImageView1 = (ImageView) bindings[19];
        final ImageView feeCategoryImageView21 = (ImageView) bindings[22];
        final ImageView feeCategoryImageView22 = (ImageView) bindings[23];
        final ImageView feeCategoryImageView31 = (ImageView) bindings[26];
        final ImageView feeCategoryImageView32 = (ImageView) bindings[27];
        final ImageView feeCategoryImageView33 = (ImageView) bindings[28];
        final RelativeLayout feeCategoryLayout = (RelativeLayout) bindings[18];
        final RelativeLayout feeCategoryLayout2 = (RelativeLayout) bindings[21];
        final RelativeLayout feeCategoryLayout3 = (RelativeLayout) bindings[25];
        final RelativeLayout mapLayout = (RelativeLayout) bindings[9];
        final TextInputLayout postalCodeLayout = (TextInputLayout) bindings[4];
        final LinearLayout textfieldLayout = (LinearLayout) bindings[3];
        // Clears the root's plain tag once the reference is held; the binding itself is then
        // stored under the R.id.dataBinding key, so later lookups from the root return this
        // object.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests the first rebind pass as soon as construction finishes.
        invalidateAll();
    }

    static {
        // Slot numbers run from 1 to 31 without gaps. Changing a number here also changes which
        // view each cast in the private constructor receives.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.sub_header, 2);
        viewIdMap.put(R.id.textfield_layout, 3);
        viewIdMap.put(R.id.postal_code, 4);
        viewIdMap.put(R.id.postal_code_1, 5);
        viewIdMap.put(R.id.dentist_lat_name, 6);
        viewIdMap.put(R.id.dentist_lat_name_1, 7);
        viewIdMap.put(R.id.search_button, 8);
        viewIdMap.put(R.id.map_Layout, 9);
        viewIdMap.put(R.id.search_this_area_button, 10);
        viewIdMap.put(R.id.search_result_layout, 11);
        viewIdMap.put(R.id.search_result_header, 12);
        viewIdMap.put(R.id.filterButton, 13);
        viewIdMap.put(R.id.search_result_recycler_view, 14);
        viewIdMap.put(R.id.num_providers_textview, 15);
        viewIdMap.put(R.id.more, 16);
        viewIdMap.put(R.id.search_result_footer, 17);
        viewIdMap.put(R.id.feeCategoryLayout, 18);
        viewIdMap.put(R.id.feeCategoryImageView1, 19);
        viewIdMap.put(R.id.search_result_footer_2, 20);
        viewIdMap.put(R.id.feeCategoryLayout2, 21);
        viewIdMap.put(R.id.feeCategoryImageView21, 22);
        viewIdMap.put(R.id.feeCategoryImageView22, 23);
        viewIdMap.put(R.id.search_result_footer_2_2, 24);
        viewIdMap.put(R.id.feeCategoryLayout3, 25);
        viewIdMap.put(R.id.feeCategoryImageView31, 26);
        viewIdMap.put(R.id.feeCategoryImageView32, 27);
        viewIdMap.put(R.id.feeCategoryImageView33, 28);
        viewIdMap.put(R.id.search_result_footer_2_3, 29);
        viewIdMap.put(R.id.search_result_footer_3, 30);
        viewIdMap.put(R.id.search_result_footer_4, 31);
    }
}
