/*
 * Binds the contact-information edit layout, which has no binding variables. The static map gives
 * each view id a slot index, the public constructor has mapBindings fill a 17-slot array from the
 * inflated root, and the private constructor casts those slots into the superclass's view fields.
 * Slot 0 holds the root LinearLayout, so no id maps to it. The dirtyFlags field only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ContactInfoEditBinding extends ClaimDetailsBinding2 {

    /**
     * Keys are layout view ids and values are slot indexes 1 to 16, each used once. The
     * constructor's casts read these exact indexes, so renumbering an entry means changing the
     * matching cast.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.name, 1);
        viewIndexMap.put(R.id.last_name, 2);
        viewIndexMap.put(R.id.birth_date, 3);
        viewIndexMap.put(R.id.company, 4);
        viewIndexMap.put(R.id.cartTitle, 5);
        viewIndexMap.put(R.id.editContactInfo, 6);
        viewIndexMap.put(R.id.address_line_1, 7);
        viewIndexMap.put(R.id.address_line_2, 8);
        viewIndexMap.put(R.id.city, 9);
        viewIndexMap.put(R.id.province, 10);
        viewIndexMap.put(R.id.country, 11);
        viewIndexMap.put(R.id.postal_code, 12);
        viewIndexMap.put(R.id.cell_phone, 13);
        viewIndexMap.put(R.id.alternative_phone, 14);
        viewIndexMap.put(R.id.home_phone, 15);
        viewIndexMap.put(R.id.emailAddress, 16);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ContactInfoEditBinding(final DataBindingComponent bindingComponent, final View root) {
        // 17 is the array length: the root at slot 0 plus the sixteen mapped ids at slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    private ContactInfoEditBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (LinearLayout) bindings[0],
                (TextView) bindings[10]);

        summaryLayout.setTag(null);
        // Tags the root with this binding under the dataBinding key, so a lookup by that key finds
        // this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            // No view properties are bound, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        // No observable fields are registered, so every change notice is reported as unhandled.
        return false;
    }
}
