/*
 * Binds a personal details form with name and birthdate fields, gender and relationship
 * drop-downs, and height and weight blocks that each offer two units through radio buttons. The
 * public constructor looks up 34 views through sViewIds, and the private one passes a selection of
 * them to ProfileFormBinding in that class's parameter order, then tags the root. With no bound
 * variables, executeBindings only clears the dirty flag, so this class does no more than resolve
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalInfoBinding extends ProfileFormBinding {

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 34 slots cover index 0, the root scroll view, and the 33 indexes in sViewIds; a new id
        // at 34 needs the count raised to 35, or the lookup array is too short.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's parameter order, not index order: bindings[13] is
        // birthdate and bindings[14] its edit text; bindings[18] and [19] are the centimetre and
        // feet-and-inches radio buttons, and [29] and [30] the kilogram and pound ones.
        super(bindingComponent, root
            , (TextInputLayout) bindings[13]
            , (TextInputEditText) bindings[14]
            , (DoubleButtonLayout) bindings[33]
            , (TextInputLayout) bindings[20]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[22]
            , (TextInputEditText) bindings[23]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            , (DropDown) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[25]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[8]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[30]
            , (DropDown) bindings[12]
            , (TextInputLayout) bindings[31]
            , (ConstraintLayout) bindings[26]
            , (TextInputEditText) bindings[32]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under this keyed tag lets code holding only the root view reach it.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewIds;
    static {
        // Text-input layouts and their edit texts take adjacent indexes, for example firstname at
        // 5 and firstname_edit_text at 6, and each unit radio button follows its group's index.
        sViewIds = new SparseIntArray();
        sViewIds.put(ca.belletro.ab.R.id.header, 1);
        sViewIds.put(ca.belletro.ab.R.id.sub_header, 2);
        sViewIds.put(ca.belletro.ab.R.id.top_message, 3);
        sViewIds.put(ca.belletro.ab.R.id.divider, 4);
        sViewIds.put(ca.belletro.ab.R.id.firstname, 5);
        sViewIds.put(ca.belletro.ab.R.id.firstname_edit_text, 6);
        sViewIds.put(ca.belletro.ab.R.id.middlename, 7);
        sViewIds.put(ca.belletro.ab.R.id.middlename_edit_text, 8);
        sViewIds.put(ca.belletro.ab.R.id.lastname, 9);
        sViewIds.put(ca.belletro.ab.R.id.lastname_edit_text, 10);
        sViewIds.put(ca.belletro.ab.R.id.gender, 11);
        sViewIds.put(ca.belletro.ab.R.id.relationship, 12);
        sViewIds.put(ca.belletro.ab.R.id.birthdate, 13);
        sViewIds.put(ca.belletro.ab.R.id.birthdate_edit_text, 14);
        sViewIds.put(ca.belletro.ab.R.id.heightBlock, 15);
        sViewIds.put(ca.belletro.ab.R.id.heightLabel, 16);
        sViewIds.put(ca.belletro.ab.R.id.rdoGroupHeight, 17);
        sViewIds.put(ca.belletro.ab.R.id.rdoBtnCentimeters, 18);
        sViewIds.put(ca.belletro.ab.R.id.rdoBtnFeetInches, 19);
        sViewIds.put(ca.belletro.ab.R.id.centimeters, 20);
        sViewIds.put(ca.belletro.ab.R.id.centimeters_edit_text, 21);
        sViewIds.put(ca.belletro.ab.R.id.feet, 22);
        sViewIds.put(ca.belletro.ab.R.id.feet_edit_text, 23);
        sViewIds.put(ca.belletro.ab.R.id.inches, 24);
        sViewIds.put(ca.belletro.ab.R.id.inches_edit_text, 25);
        sViewIds.put(ca.belletro.ab.R.id.weightBlock, 26);
        sViewIds.put(ca.belletro.ab.R.id.weightLabel, 27);
        sViewIds.put(ca.belletro.ab.R.id.rdoGroupWeight, 28);
        sViewIds.put(ca.belletro.ab.R.id.rdoBtnKilograms, 29);
        sViewIds.put(ca.belletro.ab.R.id.rdoBtnPounds, 30);
        sViewIds.put(ca.belletro.ab.R.id.weight, 31);
        sViewIds.put(ca.belletro.ab.R.id.weight_edit_text, 32);
        sViewIds.put(ca.belletro.ab.R.id.bottom_buttons, 33);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so there is nothing to push into the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true, and requestRebind then schedules the
            // clearing pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

}
