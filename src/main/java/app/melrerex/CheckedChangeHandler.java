/*
 * Reacts to checkbox changes for three targets picked by kind: kind 0 enables the paperless
 * consent action button, kind 1 acts as a select-all toggle for a claim edit fragment, and any
 * other kind enables a two-button layout's right button.
 */
package app.melrerex;

import android.widget.CompoundButton;

import app.claim.modify.ModifyClaimEditFragment;

import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import java.util.HashMap;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckedChangeHandler(Object target, int kind){

        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (kind) {

            case 0:

                ((PaperlessConsentFragment) target).binding.actionButton.setEnabled(isChecked);
                break;

            case 1:

                ModifyClaimEditFragment fragment = (ModifyClaimEditFragment) target;

                // Unchecking while hasSelection is false also empties the selected items, matching
                // the all-false states written below.
                if (!isChecked && !fragment.hasSelection)
                    fragment.selectedItems.clear();

                HashMap<String, Boolean> checkedStates = fragment.checkedStates;

                // Checking rebuilds the map with every claim id set to true and resets
                // hasSelection; claims that share a display id share one entry.
                if (isChecked) {

                    fragment.hasSelection = false;
                    checkedStates.clear();

                    for (ModifyClaimItemModel item : fragment.claimItems)
                        checkedStates.put(item.getDisplayClaimId(), true);
                }
                else if(!fragment.hasSelection){

                    fragment.hasSelection = false;
                    checkedStates.clear();

                    for (ModifyClaimItemModel item : fragment.claimItems)
                        checkedStates.put(item.getDisplayClaimId(), false);
                }

                // When the box is unchecked while hasSelection is true, the map is left as it was;
                // in every case the list is redrawn and the fragment revalidated.
                fragment.adapter.notifyDataSetChanged();
                fragment.onValidated();
                break;

            default:

                ((DoubleButtonLayout) target).setRightButtonEnabled(isChecked);
                break;

        }

    }
}
