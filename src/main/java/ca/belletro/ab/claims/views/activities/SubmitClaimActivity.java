/*
 * Hosts the claim submission flow as a stack of fragments and decides what back does by matching
 * the top fragment's tag, ignoring case, against fragment class names. Claim and account data live
 * in the shared ClaimManager and AccountManager singletons, so back handling reads and resets
 * their flags instead of local state. onCreate picks the first screen once the claim types form
 * exists, loading direct deposit first if the form lacks it, and any message the account manager
 * posts closes the activity. Restarting finishes this instance and starts a fresh one that carries
 * the rejection flag.
 */
package ca.belletro.ab.claims.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.account.AccountManager;

import app.claims.expense.HealthExpenseFragment;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.ReviewSubmittedClaimFragment;
import app.claims.ReviewClaimAuditFragment;

import app.actions.MedicalPractitionerFragment;
import app.actions.AdditionalInfoFragment;
import app.actions.PaperStep2Fragment;
import app.actions.DisabilityDetailStepFragment;
import app.actions.ClaimWarningFragment;
import app.actions.DocumentsFragment;
import app.actions.SCPaperStep1Fragment;
import app.actions.SubmitClaimReviewFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.CobFragment;
import claims.submit.fragments.SelectProviderFragment;
import claims.submit.fragments.ClaimFormFragment;
import claims.submit.fragments.ClaimAddFragment;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.FragmentCallback;

import java.io.Serializable;

import app.claims3.ClaimManager;

import app.formdata.SubmitClaimForm;

import claims.ui.submit.SubmitClaimFragment;

import app.claims.dental.DentalAccidentQuestionFragment;
import app.claims.dental.AddDentalExpenseFragment;

import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.drugexpense.DrugPharmacyFragment;

import app.pririnor.PririNorDetailsFragment;

public class SubmitClaimActivity extends BaseActivity implements Serializable {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set from the launch intent extra or from the manager's submit action, and passed on when the
     * activity restarts.
     */
    public boolean isClaimForRejection = false;
    /**
     * Both managers are shared singletons, so their state outlives this activity and carries
     * across a restart.
     */
    public final AccountManager accountManager = AccountManager.getInstance();
    public final ClaimManager claimManager = ClaimManager.getInstance();

    /**
     * Runs when the leave dialog's positive button is tapped: the dialog closes, then the base
     * back handling runs, skipping this class's checks.
     */
    public final void leaveClaimConfirmed(final DialogInterface dialog) {
        dialog.dismiss();
        superOnBackPressed();
    }

    /**
     * Lets lambdas and dialog buttons reach the base back handling directly, bypassing the
     * fragment checks in onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** Ends the claim flow: this activity is closed. */
    public final void closeSubmission() {
        finish();
    }

    /**
     * Presents the salary-continuance step that follows the one on top: paper step 1, step 2,
     * disability details, medical practitioner, additional information, documents, review.
     */
    public final void showNextStep() {
        // A tag outside the chain, such as DocumentsFragment or null, falls through to the review
        // screen, because equalsIgnoreCase returns false for null.
        String top = getTopFragmentTag();
        androidx.fragment.app.Fragment next;
        if (SCPaperStep1Fragment.class.getName().equalsIgnoreCase(top)) {
            next = new PaperStep2Fragment();
        } else if (PaperStep2Fragment.class.getName().equalsIgnoreCase(top)) {
            next = new DisabilityDetailStepFragment();
        } else if (DisabilityDetailStepFragment.class.getName().equalsIgnoreCase(top)) {
            next = new MedicalPractitionerFragment();
        } else if (MedicalPractitionerFragment.class.getName().equalsIgnoreCase(top)) {
            next = new AdditionalInfoFragment();
        } else if (AdditionalInfoFragment.class.getName().equalsIgnoreCase(top)) {
            next = new DocumentsFragment();
        } else {
            next = new SubmitClaimReviewFragment();
        }
        presentFragment(next);
    }

    /**
     * Fragments shown through the base class are placed in this container.
     */
    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    /**
     * Both buttons dismiss the dialog; only the positive one goes on to leave the current screen.
     */
    public final void showLeaveWarningDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.WarningDialog);
        builder.setTitle(R.string.claim_submission_dialog_title);
        builder.setMessage(R.string.claim_submission_dialog_message);
        builder.setPositiveButton(R.string.leave_claim,
                (dialog, which) -> leaveClaimConfirmed(dialog));
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> dialog.dismiss());
        builder.create();
        builder.show();
    }

    /**
     * Finishing first and then starting a new instance means the new one runs onCreate with no
     * saved state and shows its first screen again; the rejection flag travels in the same extra
     * onCreate reads.
     */
    public final void restartActivity() {
        finish();
        Intent intent = new Intent(this, SubmitClaimActivity.class);
        intent.putExtra("isClaimForRejection", isClaimForRejection);
        startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and unknown request codes do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001: {
                    FragmentCallback callback = DialogUtils.createFragmentCallback(new SubmitClaimFragment(), SubmitClaimActivity.this, true);
                    // Claim types are reloaded, and the callback presents a new
                    // SubmitClaimFragment once they arrive.
                    claimManager.loadClaimTypes(callback);
                    break;
                }
                case 1010: {
                    ClaimManager claimManagerInstance = ClaimManager.getInstance();
                    // Completed claims, requested with the string Completed, load only from the
                    // discretionary load's result callback, so the two requests run one after the
                    // other, not side by side.
                    claimManagerInstance
                            .loadDiscretionaryClaims(
                                    DialogUtils.createResultCallback(SubmitClaimActivity.this,
                                            () -> claimManagerInstance
                                                    .loadCompletedClaims(
                                                            DialogUtils
                                                                    .createResultCallback(SubmitClaimActivity.this,
                                                                            null), "Completed")));
                    break;
                }

                default:
                    break;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // With an empty back stack the default handling runs; otherwise the top fragment's tag
        // chooses the action below.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            super.onBackPressed();
        } else {
            String fragmentName = getTopFragmentTag();
            if (fragmentName != null) {
                // Leaving the finished claim form may first show the app rating, when the
                // submitted claim asks for it, and then restarts the flow from its first screen.
                if (ClaimFormFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    ClaimSubmittedModel claimSubmitted = ClaimManager.getInstance().claimSubmitted;
                    if (claimSubmitted != null && claimSubmitted.isShowAppRating()) {
                        AppConstants.showAppRating(SubmitClaimActivity.this);
                    }
                    restartActivity();
                } else if (ReviewClaimAuditFragment.class.getName()
                        .equalsIgnoreCase(fragmentName) ||
                        ReviewSubmittedClaimFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    // The review screens also restart the flow instead of popping back into the
                    // submitted claim.
                    restartActivity();
                } else if (ClaimDetailsFragment.class.getName().equalsIgnoreCase(fragmentName) ||
                        CobFragment.class.getName().equalsIgnoreCase(fragmentName)
                        || ClaimAddFragment.class.getName().equalsIgnoreCase(fragmentName)
                        || DentalAccidentQuestionFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    // These detail screens ask before leaving, and only confirming pops the entry.
                    showLeaveWarningDialog();
                } else if (SubmitClaimFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    // The first screen closes the activity rather than leaving an empty container.
                    finish();
                } else if(ProviderDetailsFragment.class.getName().equalsIgnoreCase(fragmentName)||
                AddDrugExpenseFragment.class.getName().equalsIgnoreCase(fragmentName) ||
                AddDentalExpenseFragment.class.getName().equalsIgnoreCase(fragmentName) ||
                        PririNorDetailsFragment.class.getName().equalsIgnoreCase(fragmentName) ||
                        AddHsaExpenseFragment.class.getName().equalsIgnoreCase(fragmentName) ||
                        app.claims.expense.ProviderDetailsFragment.class.getName().equalsIgnoreCase(fragmentName) ||
                        HealthExpenseFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    // Same message as the leave dialog but with its own title and an OK button; OK
                    // pops one entry through the base handling.
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this, R.style.WarningDialog);
                    builder.setTitle(R.string.payment_navigate_back_warning_header);
                    builder.setMessage(R.string.claim_submission_dialog_message);
                    builder.setPositiveButton(R.string.alert_OK,
                            (dialog, which) -> superOnBackPressed());
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.create();
                    builder.show();
                }
                else if (ClaimWarningFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    showLeaveWarningDialog();
                } else if (SelectProviderFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    // Back from provider selection rebuilds the claim details screen instead of
                    // popping: when claim types are loaded, the lookup and enabled flag are
                    // replaced with fixed values, header titles are reloaded, and the manager then
                    // moves to a new details fragment.
                    if (claimManager.isClaimTypeLoaded) {
                        claimManager.lookUp = new LookUp("90", "Drug");
                        claimManager.enabledFlag = "N";
                        new ClaimDetailsFragment();
                        claimManager.loadHeaderTitles(DialogUtils.createCallback(this, () -> claimManager.goToClaimDetailsAfterRequestingClaimTypes(new ClaimDetailsFragment(), this)),
                                ClaimManager.getInstance().lookUp.getId(),
                                claimManager.providerSelection.code,
                                claimManager.enabledFlag, "");
                    } else if (claimManager.isFirstLoad) {
                        // On a first load the current lookup is kept and the manager returns to
                        // the earlier details screen once the titles arrive; otherwise the entry
                        // is simply popped.
                        ClaimDetailsFragment claimDetailsFragment = new ClaimDetailsFragment();
                        claimManager.loadHeaderTitles(DialogUtils.createCallback(this, () -> claimManager.goToPreviousClaimDetailsFragment(claimDetailsFragment, SubmitClaimActivity.this)),
                                ClaimManager.getInstance().lookUp.getId(),
                                claimManager.providerSelection.code,
                                claimManager.enabledFlag, "");
                    } else {
                        super.onBackPressed();
                    }
                } else if(DrugPharmacyFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    // Only a drug-type lookup reacts: clearing isClaimTypeLoaded and setting
                    // isFirstLoad sends a later back from provider selection down the first-load
                    // branch, then titles reload before the previous view returns; for other types
                    // back does nothing here.
                    if(ClaimType.claimTypeFromString(ClaimManager.getInstance().lookUp.getId()).equals(ClaimType.DRUG)) {
                        claimManager.isClaimTypeLoaded = false;
                        claimManager.isFirstLoad = true;
                        claimManager.loadHeaderTitles(DialogUtils.createCallback(this, () ->
                                        claimManager.goToPreviousView(this)),
                                ClaimManager.getInstance().lookUp.getId(),
                                claimManager.providerSelection.code,
                                claimManager.enabledFlag, "");
                    }
                }
                else if (PaperStep2Fragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    ((PaperStep2Fragment)getSupportFragmentManager().findFragmentByTag(fragmentName)).saveInputs();
                    // Inputs are saved before the pop so the step's values survive going back; the
                    // fragment is found by the same tag that matched, and the next two steps work
                    // the same way.
                    super.onBackPressed();
                } else if (DisabilityDetailStepFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    ((DisabilityDetailStepFragment)getSupportFragmentManager().findFragmentByTag(fragmentName)).saveInputs();
                    super.onBackPressed();
                }  else if (MedicalPractitionerFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    ((MedicalPractitionerFragment)getSupportFragmentManager().findFragmentByTag(fragmentName)).collectFormData();
                    super.onBackPressed();
                }  else if (AdditionalInfoFragment.class.getName().equalsIgnoreCase(fragmentName)) {
                    ((AdditionalInfoFragment)getSupportFragmentManager().findFragmentByTag(fragmentName)).collectAdditionalInfo();
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            } else {
                // A null top tag falls back to the default handling.
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_claim_landing);
        // The extra defaults to false; when true, the shared submit action is marked for rejection
        // before the first screen is chosen.
        isClaimForRejection = getIntent().getBooleanExtra("isClaimForRejection", false);
        if (isClaimForRejection) {
            claimManager.submitAction = "SUBMIT_FOR_REJECTION";
        }
        // The first screen is chosen only on a fresh start, and only once a claim types form
        // exists; otherwise nothing is added here.
        if (savedInstanceState == null) {
            SubmitClaimForm claimForm = claimManager.claimTypesState;
            if (claimForm != null) {
                // The rejection action may already be set in the shared manager without the extra,
                // and then it turns the flag on too.
                if ("SUBMIT_FOR_REJECTION"
                        .equals(claimManager.submitAction)) {
                    isClaimForRejection = true;
                    setFirstFragmentInActivity(new SubmitClaimFragment());
                } else if (claimForm.hasDirectDeposit) {
                    setFirstFragmentInActivity(new SubmitClaimFragment());
                } else {
                    // Without direct deposit on the form, the details are loaded first and the
                    // first screen is added from the callback.
                    accountManager.loadDirectDeposit(DialogUtils.createCallback(this,
                            () -> setFirstFragmentInActivity(new SubmitClaimFragment())));
                }
            }
        }
        // Any message posted by the account manager is shown and this activity is then closed; a
        // message cleared with null (as the direct deposit screens leave it) is none.
        accountManager.messageData.observe(this, message -> {
            if (message == null) {
                return;
            }
            DialogUtils.showMessage(SubmitClaimActivity.this, message);
            finish();
        });
    }
}
