/*
 * A ValueCallback with three kinds, each given the BaseActivity as arg; arg1 and arg2 hold
 * different types per kind. Kind 0 shows the no-result popup for FindHealthProviderFragment with
 * ActionCallback kind 17 as its action. Kind 1 moves DrugPharmacyFragment on to
 * SelectProviderFragment once a look-up with an id exists. Kind 2, made only by the three-argument
 * constructor, sends a NoAccessFragment to a screen chosen by account status when plan linking
 * status is "Y".
 */
package findprovider;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.session.views.activities.HomeActivityBlockedOrGraceMember;

import app.bindings.ActionCallback;
import callbacks.ValueCallback;
import claims.submit.fragments.SelectProviderFragment;
import app.claims3.ClaimManager;
import app.claims.drugexpense.DrugPharmacyFragment;
import codes.CodeSets;
import app.fragments.LoadingPlanFragment;
import app.fragments.NoAccessFragment;
import app.fragments.PlanSelectionFragment;
import app.fragments.TermsOfUseFragment;
import profile.state.ProfileDataManager;
import app.session.UserSession;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.StringUtils;

public final class ProviderSearchCallback implements ValueCallback {
    public final int kind;
    public final Fragment fragment;
    public final Object arg1;
    public final Object arg2;

    public ProviderSearchCallback(Fragment fragment, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run(Object arg) {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                FindHealthProviderFragment findFragment = (FindHealthProviderFragment) fragment;
                ProviderSearchResultModel model = (ProviderSearchResultModel) arg1;
                String positiveTitle = (String) arg2;
                BaseActivity activity = (BaseActivity) arg;
                int defaultIndex = FindHealthProviderFragment.DEFAULT_INDEX;
                // The header is the HTML-converted value as returned, while the body is turned
                // into a String. The negative button title comes from a string resource and the
                // positive title comes from arg2.
                CommonUtils.noResultFoundPopup(
                        findFragment.getActivity(),
                        StringUtils.fromHtmlCompat(model.getNoResultsHeader()),
                        String.valueOf(StringUtils.fromHtmlCompat(model.getNoResultsText())),
                        findFragment.getString(R.string.no_result_found_dialog_negative_button),
                        positiveTitle,
                        new ActionCallback(findFragment, 17));
                return;
            }
            case 1: {
                DrugPharmacyFragment pharmacyFragment = (DrugPharmacyFragment) fragment;
                LookUp lookUp = (LookUp) arg1;
                BaseActivity hostActivity = (BaseActivity) arg2;
                BaseActivity activity = (BaseActivity) arg;
                // A null look-up or null id makes this kind do nothing.
                if (lookUp != null && lookUp.getId() != null) {
                    ClaimManager manager = pharmacyFragment.viewModel;
                    // Both manager flags are set before SelectProviderFragment is presented on the
                    // host activity held in arg2.
                    manager.isClaimTypeLoaded = true;
                    manager.isFirstLoad = false;
                    hostActivity.presentFragment(new SelectProviderFragment());
                }
                return;
            }
            default: {
                NoAccessFragment noAccessFragment = (NoAccessFragment) fragment;
                String formType = (String) arg2;
                String individualName = (String) arg1;
                BaseActivity activity = (BaseActivity) arg;
                // Compared ignoring case; any other linking status leaves everything unchanged.
                if ("Y".equalsIgnoreCase(noAccessFragment.authManager.linkOtherPlan.getLinkingStatus())) {
                    ProfileDataManager authManager = noAccessFragment.authManager;
                    // The form type and individual name are stored on the profile manager, and the
                    // session step is set to 1, before any screen is chosen.
                    authManager.formType = formType;
                    authManager.individualName = individualName;
                    UserSession.getInstance().sessionState.step = 1;
                    HomeActivityBlockedOrGraceMember home = (HomeActivityBlockedOrGraceMember) noAccessFragment.getActivity();
                    // Branches on CodeSets.ordinal of the account status. 0 opens
                    // TermsOfUseFragment, 2 opens PlanSelectionFragment, 3 and 4 open
                    // NoAccessFragment, 9 opens LoadingPlanFragment built with null, 10 shows the
                    // generic error dialog, and any other value shows nothing.
                    int status = CodeSets.ordinal(UserSession.getInstance().getAccountStatus());
                    switch (status) {
                        case 0:
                            DialogUtils.presentFragment(new TermsOfUseFragment(), home, true);
                            break;
                        case 2:
                            DialogUtils.presentFragment(new PlanSelectionFragment(), home, true);
                            break;
                        case 3:
                            DialogUtils.presentFragment(new NoAccessFragment(), home, true);
                            break;
                        case 4:
                            DialogUtils.presentFragment(new NoAccessFragment(), home, true);
                            break;
                        case 9:
                            DialogUtils.presentFragment(LoadingPlanFragment.newInstance(null), home, true);
                            break;
                        case 10:
                            CommonUtils.showSimpleDialog(home, home.getString(R.string.alert_Error_Title),
                                    home.getString(R.string.alert_Generic_Error_Message));
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets kind 2. arg2 receives the form type and arg1 the individual name, matching how the
     * default branch of run casts them.
     */
    public ProviderSearchCallback(NoAccessFragment fragment, String arg2, String arg1) {
        this.kind = 2;
        this.fragment = fragment;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }
}
