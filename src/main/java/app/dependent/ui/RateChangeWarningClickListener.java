/*
 * Shows a warning dialog about potential future rate changes before a new dependent is submitted.
 * The Continue button hands the review fragment, the AccountManager singleton and its current
 * dependent to SubmitNewDependentClickListener. The Cancel button uses a
 * DialogDismissClickListener, so submission starts only from the positive button.
 */
package app.dependent.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.account.AccountManager;
import app.receipt.DialogDismissClickListener;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

public final class RateChangeWarningClickListener implements View.OnClickListener {
    public final AddDependentReviewFragment fragment;

    public RateChangeWarningClickListener(AddDependentReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AddDependentReviewFragment reviewFragment = this.fragment;
        reviewFragment.getClass();
        AccountManager accountManager = AccountManager.getInstance();
        // The dependent is read when the dialog opens and captured by the continue listener.
        // Submission uses the dependent as it stood at that moment.
        DependentModel dependent = accountManager.dependent;
        Context context = reviewFragment.getActivity();
        int themeResId = R.style.WarningDialog;
        // The WarningDialog style is passed as the dialog theme through the two-argument Builder
        // constructor.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId);
        int titleResId = R.string.important;
        builder.setTitle(titleResId);
        int messageResId = R.string.potential_future_rate_changes_message;
        builder.setMessage(messageResId);
        int continueResId = R.string.btn_continue;
        SubmitNewDependentClickListener continueListener = new SubmitNewDependentClickListener(reviewFragment, accountManager, dependent);
        builder.setPositiveButton(continueResId, continueListener);
        int cancelResId = R.string.cancel;
        DialogDismissClickListener cancelListener = new DialogDismissClickListener(2);
        builder.setNegativeButton(cancelResId, cancelListener);
        builder.create();
        builder.show();
    }
}
