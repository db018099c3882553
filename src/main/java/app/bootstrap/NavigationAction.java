/*
 * Callback whose behaviour is chosen by the screen code given at construction. run casts its
 * argument to a BaseActivity, or to a DialogInterface for code 11. It then shows the progress bar,
 * opens a fragment or activity, or steps back through the back stack. ActivityLifecycleTracker
 * uses code 0 to show the progress bar before replaying a pending action. transform ignores the
 * code and formats a String through CommonUtils.formatNumber.
 */
package app.bootstrap;

import android.content.DialogInterface;
import android.content.Intent;

import app.actions.AdditionalInfoFragment;
import app.actions.ClaimWarningFragment;
import app.actions.DisabilityDetailStepFragment;
import app.actions.DocumentsFragment;
import app.actions.MedicalPractitionerFragment;

import app.callbacks.ContactPrefsFragment;

import analytics.AccountSecurityReviewFragment;
import analytics.SecurityQuestionsUpdateFragment;

import app.util.DialogUtils;

import app.fragments.HomeFragment;
import app.fragments.PlanSelectionFragment;

import app.claims.ui.RecentClaimsFragment;
import app.claims.upload.DocumentUploadFragment;
import app.claims.provider.FindDrugProviderResultFragment;
import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.dental.AddDentalExpenseFragment;

import claims.ui.submit.SubmitClaimFragment;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ClaimFormFragment;
import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;

import claims.addprovider.AddProviderAddressFragment;

import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.beneficiaries.ui.BeneficiariesFragment;
import app.beneficiaries.ui.BeneficiariesListFragment;
import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.beneficiaries.ui.DeclarationAuthorizationFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;

import app.plan.add.AddAnotherPlanFragment;

import app.pririnor.PririNorDetailsFragment;

import app.vision.NextCheckupFragment;
import app.vision.VisionListFragment;

import dental.ui.UsedToDateFragment;
import dental.ui.UsedToDateListFragment;

import ca.belletro.ab.account.views.activities.contactinformation.ContactInformationActivity;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import kotlin.Pair;

import callbacks.Transformer;
import callbacks.ValueCallback;

/**
 * Callback that performs one of several navigation actions, selected by {@code screen}.
 */
public final class NavigationAction implements ValueCallback, Transformer {

    /**
     * Fixed per instance. Codes 0 to 28 have their own case except 14; every other value takes the
     * default branch.
     */
    public final int screen;

    public NavigationAction(int screen) {
        this.screen = screen;
    }

    @Override
    public Object transform(Object value) {
        // value must be a String or the cast throws ClassCastException; screen plays no part here.
        return CommonUtils.formatNumber((String) value);
    }

    @Override
    public void run(Object value) {
        // The runtime type of value must match the branch taken, a BaseActivity everywhere except
        // code 11, or the cast throws.
        switch (this.screen) {
            // Code 0 only shows the progress bar; the lifecycle tracker runs the pending activity
            // action right after it.
            case 0:
                ((BaseActivity) value).showProgressBar();
                break;
            // Opens AccountSecurityReviewFragment through the activity's presentFragment.
            case 1:
                int staticValue = SecurityQuestionsUpdateFragment.DEFAULT_INDEX;
                ((BaseActivity) value).presentFragment(new AccountSecurityReviewFragment());
                break;
            // Launches ContactInformationActivity with request code 24, so its result returns to
            // this activity's onActivityResult under that code.
            case 2:
                staticValue = ContactPrefsFragment.DEFAULT_INDEX;
                ((BaseActivity) value).startActivityForResult(new Intent((BaseActivity) value, ContactInformationActivity.class), 24);
                break;
            // Codes 3, 4 and 5 share this back-press branch; 22, 24 and 26 below do the same thing
            // in separate cases.
            case 3:
            case 4:
            case 5:
                ((BaseActivity) value).onBackPressed();
                break;
            case 6:
                staticValue = UsedToDateFragment.DEFAULT_ROW;
                ((BaseActivity) value).presentFragment(new UsedToDateListFragment());
                break;
            case 7:
                staticValue = NextCheckupFragment.REQUEST_CODE;
                ((BaseActivity) value).presentFragment(new VisionListFragment());
                break;
            // Codes 8, 9 and 10 each present a new SelectProviderFragment.
            case 8:
                staticValue = SubmitClaimActivity.INITIAL_STATE;
                ((BaseActivity) value).presentFragment(new SelectProviderFragment());
                break;
            case 9:
                staticValue = AddProviderAddressFragment.DEFAULT_VALUE;
                ((BaseActivity) value).presentFragment(new SelectProviderFragment());
                break;
            case 10:
                staticValue = FindDrugProviderResultFragment.DEFAULT_VALUE;
                ((BaseActivity) value).presentFragment(new SelectProviderFragment());
                break;
            // The only branch where value is a DialogInterface rather than an activity; it closes
            // the dialog.
            case 11:
                ((DialogInterface) value).dismiss();
                break;
            // Pops a single back-stack entry, unlike 13, which hands HomeFragment.class to
            // popBackStackUntil.
            case 12:
                ((BaseActivity) value).popBackStack();
                break;
            case 13:
                staticValue = ClaimWarningFragment.DEFAULT_INDEX;
                ((BaseActivity) value).popBackStackUntil(HomeFragment.class);
                break;
            // No case handles 14, so code 14 falls to the default branch.
            case 15:
                staticValue = DisabilityDetailStepFragment.INDEX_DEFAULT;
                ((BaseActivity) value).presentFragment(new MedicalPractitionerFragment());
                break;
            case 16:
                staticValue = AdditionalInfoFragment.DEFAULT_INDEX;
                ((BaseActivity) value).presentFragment(new DocumentsFragment());
                break;
            // Code 17 presents PririNorDetailsFragment, and 18 presents AddDentalExpenseFragment.
            case 17:
                String[] arr = ClaimDetailsFragment.DOC_EXTENSIONS;
                ((BaseActivity) value).presentFragment(new PririNorDetailsFragment());
                break;
            case 18:
                arr = ClaimDetailsFragment.DOC_EXTENSIONS;
                ((BaseActivity) value).presentFragment(new AddDentalExpenseFragment());
                break;
            // Code 19 presents ProviderDetailsFragment.
            case 19:
                arr = ReviewClaimDetailsFragment.digits;
                ((BaseActivity) value).presentFragment(new ProviderDetailsFragment());
                break;
            // Codes 20 and 21 open the drug expense and submit-claim fragments respectively.
            case 20:
                staticValue = SelectProviderFragment.SELECTION_NONE;
                ((BaseActivity) value).presentFragment(new AddDrugExpenseFragment());
                break;
            case 21:
                staticValue = ClaimFormFragment.DEFAULT_INDEX;
                ((BaseActivity) value).presentFragment(new SubmitClaimFragment());
                break;
            case 22:
                ((BaseActivity) value).onBackPressed();
                break;
            // Code 23 presents PlanSelectionFragment.
            case 23:
                staticValue = AddAnotherPlanFragment.DEFAULT_STATE;
                ((BaseActivity) value).presentFragment(new PlanSelectionFragment());
                break;
            case 24:
                ((BaseActivity) value).onBackPressed();
                break;
            // Code 25 presents AddBeneficiaryFragment; 27 and 28 open the beneficiaries screens.
            case 25:
                staticValue = ContingentBeneficiariesFragment.DEFAULT_VALUE;
                ((BaseActivity) value).presentFragment(new AddBeneficiaryFragment());
                break;
            case 26:
                ((BaseActivity) value).onBackPressed();
                break;
            case 27:
                staticValue = DeclarationAuthorizationFragment.DEFAULT_INDEX;
                ((BaseActivity) value).presentFragment(new BeneficiariesFragment());
                break;
            case 28:
                staticValue = ReviewBeneficiaryChangeFragment.DEFAULT_INDEX;
                ((BaseActivity) value).presentFragment(new BeneficiariesListFragment());
                break;
            // Reached by 14, negative codes and codes above 28. Builds RecentClaimsFragment
            // through DialogUtils.createFragment with the SELECT_TAB_INDEX argument set to 2, then
            // presents it.
            default:
                staticValue = DocumentUploadFragment.LinkSpan.linkIndex;
                ((BaseActivity) value).presentFragment(DialogUtils.createFragment(RecentClaimsFragment.class, new Pair<>("SELECT_TAB_INDEX", 2)));
        }
    }
}
