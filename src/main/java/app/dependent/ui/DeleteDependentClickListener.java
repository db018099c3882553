/*
 * Handles confirmation of the dialog for removing a dependant. It dismisses the dialog, converts
 * the held dependant's birthdate from US to ISO form, and sends a DeleteDependentRequest behind a
 * progress handler built for the fragment's activity. The request's callback stores the returned
 * result model in the session.
 */
package app.dependent.ui;

import android.content.DialogInterface;

import app.account.AccountManager;
import app.util.ActivityOutcomeHandler;
import app.util.DateUtils;
import app.util.DialogUtils;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.profile.api.DeleteDependentRequest;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import java.text.ParseException;

public final class DeleteDependentClickListener implements DialogInterface.OnClickListener {
    public final RemoveDependentReviewFragment fragment;
    public final AccountManager session;

    public DeleteDependentClickListener(RemoveDependentReviewFragment fragment, AccountManager session) {
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DependentModel dependent = this.session.dependent;
        try {
            // The held dependant's birthdate is changed in place to ISO form. A retry finds it
            // already changed, fails to parse it and keeps it, and the removal still goes ahead.
            dependent.setBirthdate(DateUtils.usToIsoDate(dependent.getBirthdate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ActivityOutcomeHandler progressResultHandler = DialogUtils.createProgressHandler(this.fragment.getActivity(), new apptentive.com.android.feedback.survey.SharedScreenCallback(this.fragment, 12));
        // Cleared before the request so that a result left by an earlier update is not read as
        // this one. Only this request's callback sets it again.
        this.session.updateDependentResult = null;
        new DeleteDependentRequest(dependent, BaseManager.createManagerCallback(progressResultHandler, (UpdateDependentResultModel value) -> this.session.updateDependentResult = value));
    }
}
