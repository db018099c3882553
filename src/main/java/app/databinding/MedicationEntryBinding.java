/*
 * Binds the medication entry form: twenty view ids map to slots 1 through 20, and the constructor
 * collects the views into a 21-slot array. It passes nineteen of them, plus the ScrollView in slot
 * 0, to the superclass. After clearing the scroll container's tag, it registers itself on the root
 * and calls invalidateAll. One long flag records pending work: invalidateAll sets it to 1 and asks
 * for a rebind, executeBindings zeroes it without touching any view, and hasPendingBindings
 * reports true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class MedicationEntryBinding extends InputFormBinding3  {

    /**
     * Slot numbers double as positions in the bindings array; for example, R.id.currently_taking
     * maps to 13, and bindings[13] is the value cast to CheckBox in the constructor.
     */
    public static final SparseIntArray medicationViewIndexes = new SparseIntArray();

    static {
            medicationViewIndexes.put(R.id.question, 1);
            medicationViewIndexes.put(R.id.rdoGroupQuestion, 2);
            medicationViewIndexes.put(R.id.rdoBtnYes, 3);
            medicationViewIndexes.put(R.id.rdoBtnNo, 4);
            medicationViewIndexes.put(R.id.detail_Recycler, 5);
            medicationViewIndexes.put(R.id.entry_form_layout, 6);
            medicationViewIndexes.put(R.id.drug_name_strength_layout, 7);
            medicationViewIndexes.put(R.id.drug_name_strength_edit_text, 8);
            medicationViewIndexes.put(R.id.taking_reason_layout, 9);
            medicationViewIndexes.put(R.id.taking_reason_edit_text, 10);
            medicationViewIndexes.put(R.id.refill_number_layout, 11);
            medicationViewIndexes.put(R.id.refill_number_edit_text, 12);
            medicationViewIndexes.put(R.id.currently_taking, 13);
            medicationViewIndexes.put(R.id.dates_block, 14);
            medicationViewIndexes.put(R.id.start_date_layout, 15);
            medicationViewIndexes.put(R.id.start_date_edit_text, 16);
            medicationViewIndexes.put(R.id.end_date_layout, 17);
            medicationViewIndexes.put(R.id.end_date_edit_text, 18);
            medicationViewIndexes.put(R.id.btn_addAnotherRecord, 19);
            medicationViewIndexes.put(R.id.question_bottom_buttons, 20);
        }

    /**
     * -1 sets all bits, so the binding counts as pending from field initialisation until
     * invalidateAll sets the value to 1.
     */
    public long medicationDirtyFlags = -1;

    public MedicationEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the highest slot (20) plus one; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21 , null , medicationViewIndexes)
);
    }
    private MedicationEntryBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // reordering one side without the other shifts views into the wrong fields or fails the
        // cast.
        super(bindingComponent, root
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[20]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            );
        
        // Only the plain tag is cleared here; the keyed tag set next on root uses a separate slot,
        // so the two do not overwrite each other.
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears pending state only; no view is updated, since nothing in this class is bound to a
        // value.
        synchronized(this) {
                medicationDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (medicationDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Writing under the lock makes the new value visible to hasPendingBindings on another
        // thread, and requestRebind is called after the block, so this method does not hold the
        // lock while scheduling.
        synchronized(this) {
            medicationDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no observed field change ever raises the flag; only invalidateAll
        // does.
        return false;
    }
}
