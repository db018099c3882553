/*
 * Binds a profile-information form held in a NestedScrollView. Header texts, address fields, three
 * phone fields, email and its confirmation, and a double button are mapped by id, but only the
 * scroll view is passed up to NestedScrollBinding. With no bound variables, a rebind does nothing
 * but clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ProfileInfoFormBinding extends NestedScrollBinding {

    /**
     * Seventeen ids occupy slots 1 to 17; the array of 18 leaves slot 0, which the constructor
     * casts to the NestedScrollView.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.sub_header, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.line, 4);
        viewIds.put(R.id.profileInfoLayout, 5);
        viewIds.put(R.id.address_line_1, 6);
        viewIds.put(R.id.address_line_2, 7);
        viewIds.put(R.id.city, 8);
        viewIds.put(R.id.province, 9);
        viewIds.put(R.id.postal_code, 10);
        viewIds.put(R.id.country, 11);
        viewIds.put(R.id.cell_phone, 12);
        viewIds.put(R.id.alternative_phone, 13);
        viewIds.put(R.id.home_phone, 14);
        viewIds.put(R.id.email, 15);
        viewIds.put(R.id.confirm_email, 16);
        viewIds.put(R.id.double_button, 17);
    }

    public ProfileInfoFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private ProfileInfoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (NestedScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 0; either value makes hasPendingBindings report
            // true.
            dirtyFlags = 0x1L;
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
        // Always false: no observable field is registered, so no change callback can mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flags is the whole bind step, after which hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
