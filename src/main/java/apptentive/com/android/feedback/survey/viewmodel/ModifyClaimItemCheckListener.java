/*
 * Keeps a modify-claim edit screen's record of chosen rows in step with each row's check box: the
 * flag is stored by display claim id, the chosen-item collection is updated, then the screen
 * revalidates.
 */
package apptentive.com.android.feedback.survey.viewmodel;

import android.widget.CompoundButton;

import app.claim.modify.ModifyClaimAdapter;
import app.claim.modify.ModifyClaimEditFragment;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;

/**
 * Check box listener; variant 1 marks a modify-claim row as chosen or not and rechecks Continue.
 */
public final class ModifyClaimItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object target;
    public final Object item;

    public ModifyClaimItemCheckListener(int variant, Object target, Object item) {
        this.variant = variant;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The adapter's fragment owns the shared checkedStates map and the selectedItems
        // collection.
        ModifyClaimEditFragment fragment = ((ModifyClaimAdapter) target).fragment;
        ModifyClaimItemModel claimItem = (ModifyClaimItemModel) item;
        fragment.checkedStates.put(claimItem.getDisplayClaimId(), isChecked);
        // Removing before the conditional add means a row checked twice is held once and an
        // unchecked row is dropped.
        fragment.selectedItems.remove(claimItem);
        if (isChecked) {
            fragment.selectedItems.add(claimItem);
        }
        fragment.onValidated();
    }
}
