/*
 * Wraps an inflated address and contact form. The public constructor collects the layout's views
 * into a 32-slot array, and the private one casts 25 of them into the FormBinding3 constructor
 * before marking the binding dirty. No model or binding expression exists here. So mDirtyFlags is
 * only raised by invalidateAll() and cleared by executeBindings(), and hasPendingBindings() just
 * reports whether that pass is still due.
 */
package app.databinding;

public final class AddressContactBinding extends FormBinding3  {

    /**
     * Maps each view id to its slot in the bindings array, with slots 1 to 31 filled by id. Slot 0
     * holds the root ScrollView, which is not in this table.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(ca.belletro.ab.R.id.title, 1);
        VIEW_IDS.put(ca.belletro.ab.R.id.subtitle, 2);
        VIEW_IDS.put(ca.belletro.ab.R.id.titleText, 3);
        VIEW_IDS.put(ca.belletro.ab.R.id.divider, 4);
        VIEW_IDS.put(ca.belletro.ab.R.id.addressTitle, 5);
        VIEW_IDS.put(ca.belletro.ab.R.id.addressLine1Title, 6);
        VIEW_IDS.put(ca.belletro.ab.R.id.addressLine1, 7);
        VIEW_IDS.put(ca.belletro.ab.R.id.addressLine2Title, 8);
        VIEW_IDS.put(ca.belletro.ab.R.id.addressLine2, 9);
        VIEW_IDS.put(ca.belletro.ab.R.id.cityTitle, 10);
        VIEW_IDS.put(ca.belletro.ab.R.id.city, 11);
        VIEW_IDS.put(ca.belletro.ab.R.id.province, 12);
        VIEW_IDS.put(ca.belletro.ab.R.id.provinceSelectedError, 13);
        VIEW_IDS.put(ca.belletro.ab.R.id.postalCodeTitle, 14);
        VIEW_IDS.put(ca.belletro.ab.R.id.postalCode, 15);
        VIEW_IDS.put(ca.belletro.ab.R.id.country, 16);
        VIEW_IDS.put(ca.belletro.ab.R.id.divider2, 17);
        VIEW_IDS.put(ca.belletro.ab.R.id.phoneLabel, 18);
        VIEW_IDS.put(ca.belletro.ab.R.id.phoneTitle, 19);
        VIEW_IDS.put(ca.belletro.ab.R.id.homePhone, 20);
        VIEW_IDS.put(ca.belletro.ab.R.id.workPhoneTitle, 21);
        VIEW_IDS.put(ca.belletro.ab.R.id.workPhone, 22);
        VIEW_IDS.put(ca.belletro.ab.R.id.cellPhoneTitle, 23);
        VIEW_IDS.put(ca.belletro.ab.R.id.cell_phone, 24);
        VIEW_IDS.put(ca.belletro.ab.R.id.divider3, 25);
        VIEW_IDS.put(ca.belletro.ab.R.id.emailLabel, 26);
        VIEW_IDS.put(ca.belletro.ab.R.id.emailTitle, 27);
        VIEW_IDS.put(ca.belletro.ab.R.id.email, 28);
        VIEW_IDS.put(ca.belletro.ab.R.id.confirmEmailTitle, 29);
        VIEW_IDS.put(ca.belletro.ab.R.id.confirmEmail, 30);
        VIEW_IDS.put(ca.belletro.ab.R.id.doubleButton, 31);
    }

    /**
     * mapBindings gets 32 slots, one more than the highest id slot (31), so indices 0 to 31 all
     * fit.
     */
    public AddressContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, VIEW_IDS));
    }
    /**
     * Arguments follow FormBinding3's parameter order, not slot order: slot 7 (addressLine1) comes
     * first, then slot 6 (addressLine1Title). A view whose class differs from its cast throws
     * ClassCastException here. Slots 4, 5, 17, 18, 25 and 26 are mapped but never passed on.
     */
    private AddressContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (ca.belletro.ab.common.view.MaskedEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (ca.belletro.ab.common.view.DropDown) bindings[16]
            , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (ca.belletro.ab.common.view.MaskedEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (ca.belletro.ab.common.view.DropDown) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (ca.belletro.ab.common.view.MaskedEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Storing the binding on the root under the dataBinding key lets code holding only the
        // root view get this binding back.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        // Flags are set, but executeBindings() has no expressions to run, so the scheduled pass only clears
        // them.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with bit 0x1, the only bit this class uses, rather than ORing
     * it in, then asks for a rebind. The all-ones field initializer runs after super() returns, so
     * the constructor's call to this method overwrites it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll() and executeBindings() use, so it
     * never sees a torn 64-bit value. It stays true from construction until the first pass runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, the pass only marks the binding clean so hasPendingBindings() returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
