/*
 * Maps a numeric action id, fixed at construction, to one small UI action, so one class can serve
 * several callback types. run(Object) is the main path: it switches on the id and opens a fragment
 * on the BaseActivity it is given, goes back, or dismisses a DialogInterface; ids with no case
 * show the progress bar. The other interface methods ignore the id: transform formats a number
 * string, apply always throws, onItemSelected does nothing and run() always returns TRUE.
 */
package analytics;

import android.content.DialogInterface;

import app.actions.PaperStep2Fragment;
import app.actions.SubmitClaimConsentFragment;
import app.beneficiaries.ui.AddBeneficiaryFragment;
import callbacks.Supplier;
import callbacks.Transformer;
import callbacks.ValueCallback;
import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;
import dental.ui.DentalBenefitsListFragment;
import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.expense.HealthExpenseFragment;
import app.claims.expense.ProviderDetailsFragment;
import app.fragments.FingerprintSignInFragment;
import app.fragments.HomeFragment;
import app.fragments.LinkPlansInfoFragment;
import app.fragments.LoadingPlanFragment;
import app.fragments.MenuFragment2;
import app.fragments.PlanSelectionFragment;
import app.fragments.SignInFragment;
import com.google.android.datatransport.Encoding;
import app.payment.ui.OneTimePaymentAddAmountFragment;
import persistence.EventStoreDatabase;
import app.requests.LifeLookupFragment;
import app.requests.OptionalBenefitsFragment;
import app.session.UserSession;
import app.util.DialogUtils;
import app.vision.UsedToDateFragment;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DropDown;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class ClickActionHandler implements ValueCallback, Transformer, DropDown.OnSelected, Supplier, EventStoreDatabase.DatabaseCallback {

    public ClickActionHandler(int n) {
        this.actionId = n;
    }

    /**
     * Chooses the branch in run(Object); the values 0 to 25, except 13 and 18, have their own
     * case, and anything else takes the default.
     */
    public final int actionId;

    /**
     * The argument's type depends on the id: 8, 9 and 22 need a DialogInterface and every other id
     * a BaseActivity; a mismatch fails with a ClassCastException at the cast. Each case returns
     * straight after its one action.
     */
    public final void run(Object object) {
        int action = this.actionId;
        int singlePlan = 1;
        switch (action) {
            // Reached for 13, 18 and any id below 0 or above 25.
            default: {
                ((BaseActivity)object).showProgressBar();
                return;
            }
            case 25: {
                Integer initialValue = SignInFragment.STEP_ONE_CODE;
                ((BaseActivity)object).presentFragment(new FingerprintSignInFragment());
                return;
            }
            case 24: {
                ((BaseActivity)object).presentFragment(new HomeFragment());
                return;
            }
            case 23: {
                BaseActivity activity = (BaseActivity)object;
                // singlePlan stays 1 only when the landing model holds exactly one item: with 1
                // item the loading fragment opens, while with 0 or 3 items the plan selection
                // fragment opens.
                if (UserSession.getInstance().landingModel.items.size() != singlePlan) {
                    singlePlan = 0;
                }
                activity.presentFragment(singlePlan != 0 ? LoadingPlanFragment.newInstance(null) : new PlanSelectionFragment());
                return;
            }
            case 22: {
                ((DialogInterface)object).dismiss();
                return;
            }
            case 21: {
                ((BaseActivity)object).onBackPressed();
                return;
            }
            case 20: {
                ((BaseActivity)object).presentFragment(new AddBeneficiaryFragment());
                return;
            }
            case 19: {
                // Unlike the other navigation cases, this goes through DialogUtils with a true
                // flag instead of calling presentFragment on the activity directly.
                DialogUtils.presentFragment(new OneTimePaymentAddAmountFragment(), (BaseActivity)object, true);
                return;
            }
            case 17: {
                BaseActivity activity = (BaseActivity)object;
                activity.presentFragment(new ProviderDetailsFragment());
                return;
            }
            case 16: {
                BaseActivity activity = (BaseActivity)object;
                String[] items = ReviewClaimDetailsFragment.digits;
                activity.presentFragment(new AddDrugExpenseFragment());
                return;
            }
            case 15: {
                BaseActivity activity = (BaseActivity)object;
                String[] items = ClaimDetailsFragment.DOC_EXTENSIONS;
                activity.presentFragment(new HealthExpenseFragment());
                return;
            }
            case 14: {
                BaseActivity activity = (BaseActivity)object;
                String[] items = ClaimDetailsFragment.DOC_EXTENSIONS;
                activity.onBackPressed();
                return;
            }
            case 12: {
                ((BaseActivity)object).presentFragment(new PaperStep2Fragment());
                return;
            }
            case 11: {
                BaseActivity activity = (BaseActivity)object;
                activity.presentFragment(new SelectProviderFragment());
                return;
            }
            case 10: {
                BaseActivity activity = (BaseActivity)object;
                activity.onBackPressed();
                return;
            }
            case 9: {
                ((DialogInterface)object).dismiss();
                return;
            }
            case 8: {
                ((DialogInterface)object).dismiss();
                return;
            }
            case 7: {
                BaseActivity activity = (BaseActivity)object;
                activity.presentFragment(new SubmitClaimConsentFragment());
                return;
            }
            case 6: {
                BaseActivity activity = (BaseActivity)object;
                activity.onBackPressed();
                return;
            }
            case 5: {
                ((BaseActivity)object).presentFragment(new UsedToDateFragment());
                return;
            }
            case 4: {
                ((BaseActivity)object).onBackPressed();
                return;
            }
            case 3: {
                int defaultIndex = LifeLookupFragment.DEFAULT_INDEX;
                ((BaseActivity)object).presentFragment(new OptionalBenefitsFragment());
                return;
            }
            case 2: {
                ((BaseActivity)object).presentFragment(new DentalBenefitsListFragment());
                return;
            }
            case 1: {
                ((BaseActivity)object).onBackPressed();
                return;
            }
            case 0: {
                ((BaseActivity)object).presentFragment(new AccountSecurityReviewFragment());
                return;
            }
        }
    }

    /**
     * Expects a String; any other input fails the cast before formatting.
     */
    public final Object transform(Object object) {
        return CommonUtils.formatNumber((String) object);
    }

    /**
     * Never returns normally: the given throwable becomes the cause of a SynchronizationException
     * with a fixed timeout message, so a caller reaches the original failure through getCause.
     */
    public final Object apply(Object object) {
        Throwable e = (Throwable)object;
        Encoding logTag = EventStoreDatabase.logTag;
        throw new SynchronizationException("Timed out while trying to open db.", e);
    }

    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int position) {
        // Does nothing, like the default callback a DropDown installs for itself.
    }

    /**
     * Returns TRUE whatever the action id.
     */
    public final Object run() {
        return Boolean.TRUE;
    }
}
