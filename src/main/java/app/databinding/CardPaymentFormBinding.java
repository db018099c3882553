/*
 * Binds the card payment form: twenty-four view ids map to slots 1 through 24, and the constructor
 * gathers the views into a 25-slot array and passes sixteen of them to the superclass in the order
 * its constructor expects. It then clears the scroll view's tag, registers itself on the root
 * under R.id.dataBinding, and calls invalidateAll. A single long flag holds pending state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0 without
 * updating any view, and hasPendingBindings is true only while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class CardPaymentFormBinding extends MaskedFormBinding3  {

    /**
     * Each value is an index into the array built in the constructor, so a slot changed here
     * without its bindings[] cast either wires the wrong view or throws ClassCastException at
     * construction.
     */
    public static final SparseIntArray cardViewIndexes = new SparseIntArray();

    static {
            cardViewIndexes.put(R.id.header, 1);
            cardViewIndexes.put(R.id.sub_header, 2);
            cardViewIndexes.put(R.id.card_expired_message, 3);
            cardViewIndexes.put(R.id.compulsory_form_fields_container, 4);
            cardViewIndexes.put(R.id.search_title, 5);
            cardViewIndexes.put(R.id.card_holder_name_layout, 6);
            cardViewIndexes.put(R.id.card_holder_name, 7);
            cardViewIndexes.put(R.id.card_number_layout, 8);
            cardViewIndexes.put(R.id.card_number, 9);
            cardViewIndexes.put(R.id.card_type_icon, 10);
            cardViewIndexes.put(R.id.expiry_title, 11);
            cardViewIndexes.put(R.id.expiry_month_layout, 12);
            cardViewIndexes.put(R.id.expiry_month, 13);
            cardViewIndexes.put(R.id.expiry_year_layout, 14);
            cardViewIndexes.put(R.id.expiry_year, 15);
            cardViewIndexes.put(R.id.cvv_layout, 16);
            cardViewIndexes.put(R.id.cvv, 17);
            cardViewIndexes.put(R.id.cvv_help, 18);
            cardViewIndexes.put(R.id.recurrence_form_fields_container, 19);
            cardViewIndexes.put(R.id.effective_date_title, 20);
            cardViewIndexes.put(R.id.effective_date, 21);
            cardViewIndexes.put(R.id.payment_date, 22);
            cardViewIndexes.put(R.id.paymentFrequency, 23);
            cardViewIndexes.put(R.id.buttons, 24);
        }



    /**
     * -1 means every bit is set, so the binding reports pending work until invalidateAll replaces
     * the value with 1.
     */
    public long cardDirtyFlags = -1;

    public CardPaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is one more than the highest slot in cardViewIndexes (24), which leaves slot 0 for
        // the root; the root is cast to NestedScrollView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25 , null , cardViewIndexes)
);
    }
    private CardPaymentFormBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root
            , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (ca.belletro.ab.common.view.MaskedEditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ca.belletro.ab.common.view.MaskedEditText) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (ca.belletro.ab.common.view.DropDown) bindings[22]
            , (ca.belletro.ab.common.view.DropDown) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the tag registration, so the first rebind request finds the binding
        // fully wired.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                cardDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (cardDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            cardDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so nothing outside invalidateAll ever marks this
        // binding dirty.
        return false;
    }
}
