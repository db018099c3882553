/*
 * Deletes one detail from an answer's list and refreshes the list view. When the removal empties
 * the list, the answer's radio choice is cleared and the details section hidden. The answer is
 * also flagged as having an unsaved detail, and the fragment re-evaluates its next button against
 * the account's additional history.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;

import app.account.AccountManager;

import java.util.List;

public final class RemoveDetailClickListener
implements View.OnClickListener {
    public final AdditionalMedicalHistoryFragment.DetailHolder holder;
    public final AdditionalMedicalHistoryDetail detail;

    public RemoveDetailClickListener(AdditionalMedicalHistoryFragment.DetailHolder holder,
                              AdditionalMedicalHistoryDetail detail) {
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View x) {
        AdditionalMedicalHistoryFragment.DetailHolder holder = this.holder;
        // Removal matches by equals; if the detail is absent, the list is unchanged but the
        // adapter is still notified.
        holder.details.remove(this.detail);
        holder.listRecycler.getAdapter().notifyDataSetChanged();
        if (holder.details.isEmpty()) {
            holder.answer.setHasUnsavedDetail(true);
            // Clearing the check leaves the question unanswered once no details remain.
            holder.binding.radioGroup.clearCheck();
            AdditionalMedicalHistoryFragment.hideDetailsSection(holder.fragment, holder.binding);
            AccountManager accountManager = AccountManager.getInstance();
            List additionalHistory = accountManager.additionalHistory;
            holder.fragment.updateNextButton(additionalHistory);
        }
    }
}
