/*
 * Runs one of many screen actions when a view is clicked. The integer variant is fixed at
 * construction, and the target is cast to the type its action needs. Most cases call a method on
 * the target, run a coded action through the host activity, or start a request. Before a request,
 * the case clears that request's result field on the shared repository or manager; a callback then
 * stores the new result and continues the flow. Unlisted variants do nothing.
 */
package apptentive.com.android.feedback.enjoyment;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import analytics.AccountSecurityFragment;
import analytics.ActionRunnable;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.DrugDeductibleCallback;
import app.account.DentalListViewReadyAction;
import app.bootstrap.NavigationAction;
import app.claims.ReviewClaimAuditFragment;
import app.claims.ui.RecentClaimsFragment;
import app.claims3.ClaimManager;
import app.util.DialogUtils;
import benefits.drug.view.DeductibleInfoFragment;
import ca.belletro.ab.benefits.api.drug.DrugDeductibleRequest;
import ca.belletro.ab.claims.api.reviewclaimaudit.UploadAuditReceiptsRequest;
import ca.belletro.ab.claims.model.auditclaim.UploadReceiptResultModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import directdeposit.DirectDepositBaseFragment;
import app.receipt.GenerateReceiptErrorFragment;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.ui.submit.AddOtherPatientFragment;
import dorvedor.ClaimTotalReportFragment;
import dorvedor.DateBound;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class SharedClickListener4 implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public SharedClickListener4(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 4: {
                // User name: the member signs in again before the update screen opens.
                AccountSecurityFragment fragment = (AccountSecurityFragment) target;
                // The follow-up is passed to authenticate as ActionRunnable 0 and is not run here.
                fragment.authenticate(new ActionRunnable(fragment, 0));
                break;
            }
            case 11: {
                GenerateReceiptErrorFragment fragment = (GenerateReceiptErrorFragment) target;
                // The fragment's own selected date model is passed back through its receipt
                // callback.
                fragment.receiptCallback.onReceiptError(fragment.selectedDateModel);
                break;
            }
            case 18:
                ((ClaimTotalReportFragment) target).showDatePicker(DateBound.FROM);
                break;
            case 20:
                ((AddOtherPatientFragment) target).submitOtherPatient();
                break;
            case 7: {
                // Contact information is edited in its own screen.
                Fragment fragment = (Fragment) target;
                // NavigationAction 2 runs through runWithActivity on the host BaseActivity.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new NavigationAction(2));
                break;
            }
            case 9:
                ((DirectDepositBaseFragment) target).launchProfile(true);
                break;
            case 10:
                ((DialogFragment) target).dismiss();
                break;
            case 12: {
                Fragment fragment = (Fragment) target;
                // Same as SharedClickListener3 variant 15: completed claims load, then
                // RecentClaimsFragment is presented.
                ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createPresentCallback(new RecentClaimsFragment(),
                        (BaseActivity) fragment.getActivity(), true), "Completed");
                break;
            }
            case 14: {
                Fragment fragment = (Fragment) target;
                DrugBenefitsRepository repository = DrugBenefitsRepository.getInstance();
                // The cached deductible is cleared before the request; when the outcome succeeds,
                // the lambda presents DeductibleInfoFragment on the activity it receives.
                repository.deductible = null;
                new DrugDeductibleRequest(new DrugDeductibleCallback(repository, DialogUtils.createOutcomeHandler(fragment.getActivity(),
                        activity -> activity.presentFragment(new DeductibleInfoFragment()))));
                break;
            }
            case 19:
                // Starts a new claim from the host activity.
                ClaimManager.startSubmitClaim((BaseActivity) ((Fragment) target).getActivity());
                break;
            case 24: {
                // Submit a reviewed audit claim: its receipts and removed expenses go together, and
                // the submitted screen reads the result from the manager.
                ReviewClaimAuditFragment fragment = (ReviewClaimAuditFragment) target;
                ClaimManager manager = fragment.claimsManager;
                // Cleared first, so the submitted screen cannot read a result left by an earlier
                // upload.
                manager.uploadReceiptResult = null;
                // The request carries the manager's receipt file name, the uploaded files and the
                // audit items with removed items filtered out. The lambda stores the result before
                // DentalListViewReadyAction 17 runs.
                new UploadAuditReceiptsRequest(manager.receiptFileName, fragment.uploadedFiles,
                        ReviewClaimAuditFragment.filterRemovedItems(fragment.auditItems),
                        BaseManager.createManagerCallback(DialogUtils.createCallback(fragment.getActivity(), new DentalListViewReadyAction(fragment, 17)),
                                (UploadReceiptResultModel result) -> manager.uploadReceiptResult = result));
                break;
            }
            case 29: {
                // Add an expense: the claim type picks the expense screen.
                ClaimDetailsFragment fragment = (ClaimDetailsFragment) target;
                // The claim session's look-up goes to ActionCallback 5, which picks the expense
                // screen from it.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(),
                        new app.requests.ActionCallback(5, fragment, fragment.claimSession.lookUp));
                break;
            }
            case 22:
                // The add-provider form's Back: the sheet's previous screen.
                ((Fragment) target).getParentFragmentManager().popBackStack();
                break;
            case 5:
            case 8:
            case 13:
            case 23:
            case 26:
            case 28:
                // Cancel goes back to the previous screen.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
