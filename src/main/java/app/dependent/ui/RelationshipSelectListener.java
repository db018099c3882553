/*
 * Reacts to the dependent info form's relationship drop-down and to error changes on its fields.
 * Selecting an item stores the chosen lookup on the form and shows the optional sections only for
 * the id "SPOUSE", in any case. It then re-checks the save button state. An error change only
 * re-checks the save button state.
 */
package app.dependent.ui;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;

import app.validation.FieldErrorListener;

import com.google.android.material.textfield.TextInputLayout;

public final class RelationshipSelectListener implements FieldErrorListener, DropDown.OnSelected {
    private final AddDependentInfoFragment form;

    public RelationshipSelectListener(AddDependentInfoFragment addDependentInfoFragment) {
        this.form = addDependentInfoFragment;
    }

    @Override
    public final void onErrorChanged(TextInputLayout textInputLayout) {
        AddDependentInfoFragment addDependentInfoFragment = form;
        addDependentInfoFragment.updateSaveButtonState();
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int i) {
        // Items from this drop-down must be LookUp instances, or this cast throws
        // ClassCastException.
        LookUp lookUp = (LookUp) dropDownItem;
        AddDependentInfoFragment addDependentInfoFragment = form;
        addDependentInfoFragment.relationshipLookUp = lookUp;
        if ("SPOUSE".equalsIgnoreCase(lookUp.getId())) {
            addDependentInfoFragment.setOptionalSectionsVisible(true);
        } else {
            addDependentInfoFragment.setOptionalSectionsVisible(false);
        }
        // Called after the lookup and section visibility are updated, so it runs with the new
        // relationship already in place.
        addDependentInfoFragment.updateSaveButtonState();
    }
}
