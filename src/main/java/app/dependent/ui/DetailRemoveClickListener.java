/*
 * Deletes one medical history detail from its question's list and refreshes the list's adapter.
 * When the last detail is gone, it flags an unsaved detail, clears the Yes or No selection, hides
 * the question section and recomputes the submit button from AccountManager's medical history.
 */
package app.dependent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;

public final class DetailRemoveClickListener implements View.OnClickListener {

    public final MedicalHistoryDetail detail;
    public final AddDependentMedicalHistoryFragment.Callbacks host;

    public DetailRemoveClickListener(AddDependentMedicalHistoryFragment.Callbacks host, MedicalHistoryDetail detail) {
        this.host = host;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // List.remove(Object) matches by equals and removes only the first equal entry, so a
        // duplicate detail stays in the list.
        this.host.details.remove(this.detail);
        RecyclerView listView = this.host.listView;
        listView.getAdapter().notifyDataSetChanged();
        boolean empty = this.host.details.isEmpty();
        if (empty) {
            this.host.answer.setHasUnsavedDetail(true);
            // clearCheck reports -1 to the group's checked listener, and AnswerCheckedListener
            // ignores that id. The section is therefore hidden explicitly on the next lines.
            this.host.binding.radioGroup.clearCheck();
            AddDependentMedicalHistoryFragment fragment = this.host.fragment;
            AddDependentMedicalHistoryFragment.hideQuestionSection(fragment, this.host.binding);
            fragment = this.host.fragment;
            AccountManager accountManager = AccountManager.getInstance();
            fragment.updateSubmitButton(accountManager.medicalHistory);
        }

    }
}
