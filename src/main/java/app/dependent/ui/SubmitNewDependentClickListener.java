/*
 * Handles confirmation of the dialog for adding a dependant. It dismisses the dialog and sends a
 * SubmitNewDependentRequest with the dependant and the medical history, medication answers and
 * additional history held in the session. A progress handler built for the fragment's activity
 * wraps the call, and the result goes to a CommunicationPrefResultHandler holding the session.
 */
package app.dependent.ui;

import android.content.DialogInterface;

import app.account.AccountManager;
import app.account.CommunicationPrefResultHandler;
import claims.submit.fragments.CallbackDispatcher;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.profile.api.SubmitNewDependentRequest;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

public final class SubmitNewDependentClickListener implements DialogInterface.OnClickListener {
    public final AddDependentReviewFragment fragment;
    public final AccountManager session;
    public final DependentModel dependent;

    public SubmitNewDependentClickListener(AddDependentReviewFragment fragment, AccountManager session, DependentModel dependent) {
        this.fragment = fragment;
        this.session = session;
        this.dependent = dependent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityOutcomeHandler progressResultHandler = DialogUtils.createProgressHandler(this.fragment.getActivity(), new CallbackDispatcher(this.fragment, 16));
        // Cleared first so that an earlier update's result is not mistaken for this submission's
        // result.
        this.session.updateDependentResult = null;
        new SubmitNewDependentRequest(this.dependent, this.session.medicalHistory, this.session.medicationQandA, this.session.additionalHistory, BaseManager.createManagerCallback(progressResultHandler, new CommunicationPrefResultHandler(this.session, 0)));
    }
}
