/*
 * One lazily created instance carries the salary-continuance claim across screens. Requests read
 * claimData and personalInfo from it, and their answers are stored back through callbacks bound to
 * it: FragmentActionDispatcher 17 for the consent, ViewActionDispatcher 13 for the started claim
 * and DispatchingCallback 16 for the submission. claimData must be set before
 * saveFirstPersonalInfo runs, since that method changes it directly. startClaim reports through a
 * plain ValueCallback, while the other requests go through createManagerCallback.
 */
package app.claims3;

import android.app.ProgressDialog;

import app.actions.SCSubmitClaimConfirmationFragment;
import app.actions.FirstPersonalInfoRequest;
import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.DialogUtils;

import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;
import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.api.salaryContinuance.GetSCConsentRequest;
import ca.belletro.ab.claims.api.salaryContinuance.SaveSCClaimRequest;
import ca.belletro.ab.claims.api.salaryContinuance.StartSCClaimRequest;
import ca.belletro.ab.claims.api.salaryContinuance.SubmitSCClaimRequest;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCConsentModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCStartClaimModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimConfirmationModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimData;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;

import callbacks.ValueCallback;

/**
 * Process-wide state of the salary-continuance claim being filled in: the started claim and its
 * steps, the claim data and personal information sent back on save and submit, the consent and the
 * downloaded documents.
 */
public final class SalaryContinuanceManager extends BaseManager {
    /**
     * Public and settable; setting it to null makes the next getInstance start from an empty
     * manager.
     */
    public static SalaryContinuanceManager instance;

    public SCStartClaimModel startClaimModel;
    public SCSubmitClaimData claimData;
    public SCPersonalInfoData personalInfo;
    public SCConsentModel consent;
    public SCSubmitClaimConfirmationModel confirmationModel;
    public PdfFileModel acknowledgementPdf;
    public PdfFileModel submissionPdf;
    public Object stepState;
    public Object reviewState;
    public boolean consentAccepted;
    public boolean isResume;

    public static synchronized SalaryContinuanceManager getInstance() {
        if (instance == null) {
            instance = new SalaryContinuanceManager();
        }
        return instance;
    }

    /** Loads the consent step's texts. */
    public final void loadConsent(CompletionCallback callback) {
        new GetSCConsentRequest(createManagerCallback(callback, new FragmentActionDispatcher(this, 17)));
    }

    /** Starts (or resumes) the claim; done gets null once the claim is stored, or the error. */
    public final void startClaim(boolean newClaim, boolean paperClaim, final ValueCallback done) {
        final ValueCallback store = new ViewActionDispatcher(this, 13);
        new StartSCClaimRequest(newClaim, paperClaim, new ResultCallback<SCStartClaimModel>() {
            @Override
            public void onError(ABCError e) {
                done.run(e);
            }

            @Override
            public void onSuccess(SCStartClaimModel model) {
                // The model is stored before done runs with null, so done can read the started
                // claim from the manager. On error nothing is stored and done receives the error
                // object itself.
                store.run(model);
                done.run(null);
            }
        });
    }

    /** Saves the claim filled in so far. */
    public final void saveClaim(CompletionCallback callback) {
        // Sends claimData and personalInfo as they stand at call time, with no store callback for
        // the answer.
        new SaveSCClaimRequest(claimData, personalInfo, createManagerCallback(callback, null));
    }

    /** Saves the claim with the personal information the member has just edited. */
    public final void saveFirstPersonalInfo(FirstPersonalInfoRequest request) {
        // The flag is set before the save so it goes out with the saved claim; claimData must not
        // be null here.
        claimData.setPersonalInformationUpdated(true);
        saveClaim(null);
    }

    /** Submits the claim; the confirmation is shown once it is accepted. */
    public final void submitClaim(SCClaimStepModel stepModel, final ProgressDialog progress) {
        // The progress dialog's owner activity must be a BaseActivity; that activity hosts the
        // outcome handling and the confirmation screen.
        final BaseActivity activity = (BaseActivity) progress.getOwnerActivity();
        final CompletionCallback handler = DialogUtils.createOutcomeHandler(activity, a -> a.presentFragment(new SCSubmitClaimConfirmationFragment()));
        // Both paths dismiss the progress dialog before passing the outcome on, so the dialog is
        // gone whatever the result. On success the handler presents
        // SCSubmitClaimConfirmationFragment.
        new SubmitSCClaimRequest(claimData, personalInfo, createManagerCallback(new CompletionCallback() {
            @Override
            public void onSuccess() {
                progress.dismiss();
                handler.onSuccess();
            }

            @Override
            public void onError(ABCError e) {
                progress.dismiss();
                handler.onError(e);
            }
        }, new DispatchingCallback(this, 16)));
    }
}
