/*
 * Lets one class stand in for several different callbacks: each instance carries a selector and
 * two captured objects, and run(value) casts them to the types that selector expects, then acts on
 * them together with the incoming value. The branches show dialogs or fragments, pick a claims
 * tab, store payment results on a manager, or post an error to the UI thread. invoke ignores kind
 * and always forwards to LocationServiceImpl.a. All three fields are fixed at construction, so the
 * creator must pair each kind with objects of the matching types, or the casts in run throw
 * ClassCastException.
 */
package app.requests;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.benefits.state.BenefitsSession;
import app.benefits.ui.SpendingAccountFaqFragment2;
import callbacks.ValueCallback;
import app.claims.ui.RecentClaimsFragment;
import app.claims3.ClaimManager;
import app.claims3.OpenTabFragmentConsumer;
import app.fragments.PostLoginCallback;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.util.DialogUtils;
import benefits.drug.view.DrugBenefitFragment;

import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryRecentClaims;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.ErrorHandlingRunnable;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthBillCycleRequestData;
import ca.belletro.ab.payment.model.preauthorized.PreauthBillCycleModel;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LocationServiceImpl;

import java.util.List;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class CallbackDispatcher implements ValueCallback, Expected.Transformer {

	/**
	 * Picks the branch in run: values 0 to 6 each have their own case, and any other value falls
	 * to the default case, which expects two strings.
	 */
	public final int kind;
	/**
	 * Its meaning and type depend on kind, for example a BenefitsSession for kind 0, a
	 * ClaimManager for kind 3, or the dialog message for the default case.
	 */
	public final Object target;
	public final Object argument;

	public CallbackDispatcher(int kind, Object target, Object argument) {
		this.kind = kind; this.target = target; this.argument = argument;
    }

	@Override
	public final Object invoke(Object value) {
		// The target is taken as the service, the argument as a string and the incoming value as a
		// lifecycle mode, and whatever LocationServiceImpl.a returns is passed back unchanged.
		return LocationServiceImpl.a((LocationServiceImpl) this.target, (String) this.argument, (BaseLiveTrackingClient.LifecycleMode) value);
	}

	@Override
	public final void run(Object value) {
		int kind = this.kind;
		Object argument = this.argument;
		Object target = this.target;
		switch (kind) {
			case 0:
				BenefitsSession benefitsSession = (BenefitsSession) target;
				Fragment targetFragment = (Fragment) argument;
				BaseActivity requireActivity = (BaseActivity) value;
				// The dialog takes its text from the session's last optional-benefit submit
				// response; the back stack is popped only after that, and the captured fragment is
				// shown last.
				DialogUtils.buildMessageDialog(requireActivity, benefitsSession.optionalBenefitSubmitResponse.getConfirmationMessageText()).show();
				requireActivity.popBackStack();
				DialogUtils.showFragment(targetFragment, requireActivity, false);
				return;
			case 1:
				DrugBenefitFragment drugBenefitFragment = (DrugBenefitFragment) target;
				DrugCoverageModel drugCoverageModel = (DrugCoverageModel) argument;
				FragmentActivity hostActivity = (BaseActivity) value;
				drugBenefitFragment.getClass();
				// A new instance is built from the coverage model's deductible link text and
				// answer, then shown as a dialog on the host activity, tagged with the class name.
				DrugBenefitFragment.newInstance(drugCoverageModel.getWhatIsDeductibleLinkText(), drugCoverageModel.getWhatIsDeductibleAnswer())
						.show(hostActivity.getSupportFragmentManager(), DrugBenefitFragment.class.getName());
				return;
			case 2:
				Fragment dialogFragment = (SpendingAccountFaqFragment2) target;
				ClaimManager claimManager = (ClaimManager) argument;
				BaseActivity baseActivity = (BaseActivity) value;
				dialogFragment.getClass();

				// Tab 3 is chosen only when there are claims still to be allocated; a null claims
				// object, a null list or an empty list all give tab 2.
				int tabIndex;
				DiscretionaryRecentClaims discretionaryRecentClaims = claimManager.discretionaryClaims;
				if (discretionaryRecentClaims != null) {
					List<DiscretionaryClaimsModel> claims = discretionaryRecentClaims.getToBeAllocatedClaims();
					if (claims == null || claims.isEmpty()) {
						tabIndex = 2;
					} else {
						tabIndex = 3;
					}
				} else {
					tabIndex = 2;
				}

				// The fragment is shown on the dialog fragment's own activity, not on the activity
				// passed in as value, and the chosen tab goes into its arguments under
				// "SELECT_TAB_INDEX".
				BaseActivity claimsActivity = (BaseActivity) dialogFragment.getActivity();
				Class<RecentClaimsFragment> cls = RecentClaimsFragment.class;
				kotlin.Pair[] bundleEntries = new kotlin.Pair[1];
				Integer tabIndexValue = tabIndex;
				bundleEntries[0] = new kotlin.Pair<>("SELECT_TAB_INDEX", tabIndexValue);
				DialogUtils.showFragment(DialogUtils.createFragment(cls, bundleEntries), claimsActivity, true);
				return;
			case 3:
				ClaimManager claimManager2 = (ClaimManager) target;
				Activity activity = (Activity) argument;
				BaseActivity baseActivity2 = (BaseActivity) value;
				DiscretionaryRecentClaims discretionaryRecentClaims2 = claimManager2.discretionaryClaims;
				List<DiscretionaryClaimsModel> toBeAllocatedClaims;
				// This uses the same test as case 2, one index lower: pending claims to allocate
				// give tab 2, and otherwise tab 1. The completed claims are loaded first, and the
				// tab is opened when they arrive.
				int selectedTabIndex = (discretionaryRecentClaims2 == null || (toBeAllocatedClaims = discretionaryRecentClaims2.getToBeAllocatedClaims()) == null || toBeAllocatedClaims.isEmpty()) ? 1 : 2;
				claimManager2.loadCompletedClaims(DialogUtils.withActivity(activity, new OpenTabFragmentConsumer(selectedTabIndex)), "Completed");
				return;
			case 4:
				OneTimePaymentManager oneTimePaymentManager = (OneTimePaymentManager) target;
				AccountDataObject accountDataObject = (AccountDataObject) argument;
				ReviewPADModel reviewPADModel = (ReviewPADModel) value;
				// The review model from value and the captured bank account are both stored on the
				// same form model.
				oneTimePaymentManager.formModel.setReviewModel(reviewPADModel);
				oneTimePaymentManager.formModel.setBankAccountInfo(accountDataObject);
				return;
			case 5:
				PreAuthorizedPaymentManager preAuthorizedPaymentManager = (PreAuthorizedPaymentManager) target;
				PreAuthBillCycleRequestData preAuthBillCycleRequestData = (PreAuthBillCycleRequestData) argument;
				// The result is kept as the manager's current bill-cycle model, and its payment
				// dates are also cached under the request's payment frequency. A later request
				// with the same frequency overwrites that entry.
				PreauthBillCycleModel preauthBillCycleModel = preAuthorizedPaymentManager.billCycleModel = (PreauthBillCycleModel) value;
				preAuthorizedPaymentManager.cache.put(preAuthBillCycleRequestData.getPaymentFrequency(), preauthBillCycleModel.getPaymentDates());
				return;
			case 6:
				PostLoginCallback postLoginCallback = (PostLoginCallback) target;
				ABCError error = (ABCError) argument;
				BaseActivity baseActivity3 = (BaseActivity) value;
				postLoginCallback.getClass();
				Fragment fragment = postLoginCallback.fragment;
				// The error runnable is posted only while the fragment is still attached to an
				// activity; once it is detached, the error is dropped.
				if (fragment.getActivity() != null) {
					Runnable fun = new ErrorHandlingRunnable(1, fragment, error);
					fragment.getActivity().runOnUiThread(fun);
					return;
				}
				return;
			default:
				String str = (String) target;
				String str2 = (String) argument;
				BaseActivity baseActivity4 = (BaseActivity) value;
				// The progress bar is always hidden. A dialog follows only for a non-empty target
				// string, with the argument passed before it; an empty target just ends the wait.
				baseActivity4.hideProgressBar();
				if (!str.isEmpty()) {
					CommonUtils.showSimpleDialog(baseActivity4, str2, str);
					return;
				}
				return;
		}
	}
}
