/*
 * A process-wide singleton that holds the member's menu tree and turns a tapped entry into a
 * screen. getMenuItems filters the root items for either the home page or the menu tab.
 * onMenuItemSelected maps a list position back to its item. openMenuItem and openBenefitMenuItem
 * choose between sign-out, a child list and a leaf, and openEntry dispatches a leaf by its icon
 * id. Most leaves send a request with a DialogUtils-built callback that carries the destination
 * and the back-stack flag. Many also give a repository or manager singleton a way to store the
 * result.
 */
package app.menu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.account.AccountManager;
import app.account.LettersManager;
import app.account.MelreRexManager;
import app.account.PaymentReceiptStore;
import app.beltalix.ui.BeltaLixChangeRequestFragment;
import app.beltalix.ui.CancelReasonFragment;
import app.beltalix.ui.ReviewBeltaLixChangeFragment;
import app.beneficiaries.ui.BeneficiariesFragment;
import app.benefits.state.AppConfig;
import app.benefits.state.BeltaLixCancelManager;
import app.benefits.state.BeltaLixChangeManager;
import app.benefits.state.BenefitsSession;
import app.benefits.state.DentalManager;
import app.benefits.state.DentalUsedToDateCallback;
import app.benefits.state.DrabeBexCallback;
import app.benefits.state.DrabeBexRepository;
import app.benefits.state.DrugAuthorizationCallback;
import app.benefits.state.DrugBenefitsMenuCallback;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.DrugCoverageCallback;
import app.benefits.state.DrugLookupCallback;
import app.benefits.state.EfapCoverageManager;
import app.benefits.state.HealthCoverageManager;
import app.benefits.state.IapCoverageManager;
import app.benefits.state.LcdLookUpListCallback;
import app.benefits.state.LifeLookUpMenuCallback;
import app.benefits.state.MedicalCannabisRepository;
import app.benefits.state.PeaceOfMindCallback;
import app.benefits.state.PeaceOfMindRepository;
import app.benefits.state.PelroToCallback;
import app.benefits.state.PelroToRepository;
import app.benefits.state.SpendingAccountRepository;
import app.benefits.state.TravelBenefitsRepository;
import app.benefits.state.VisionCoverageCallback;
import app.benefits.state.VisionNextCheckupCallback;
import app.benefits.state.VisionRepository;
import app.benefits.state.VisionUsedToDateCallback;
import app.benefits.ui.SpendingAccountCreditSummaryFragment;
import app.benefits.ui.SpendingAccountFaqFragment;
import app.callbacks.ContactPrefsFragment;
import app.claims.ui.DispatchingCallback;
import app.claims.upload.DocumentHistoryTabsFragment;
import app.claims.upload.DocumentUploadLandingFragment;
import app.claims3.ClaimDocumentManager;
import app.claims3.ClaimManager;
import app.claims3.ClaimTotalReportHolder;
import app.deductible.HealthCoverageFragment;
import app.disability.ui.DisabilityClaimsFragment;
import app.dormero.EfapBenefitFragment;
import app.drabebex.DrabeBexCoverageFragment;
import app.fragments.AccountCardFragment;
import app.fragments.BalanceFragment;
import app.fragments.MenuFragment;
import app.fragments.MenuListFragment;
import app.fragments.PlanSelectionFragment;
import app.letters2.LettersFragment;
import app.payment.forms.PreAuthSummaryFragment;
import app.payment.forms.PreAuthUpdatePaymentFragment;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment.ui.OneTimePaymentFragment;
import app.payment2.OneTimePaymentLandingRequest;
import app.plan.add.ContactUsFragment;
import app.plan.add.DependantFragment;
import app.receipt.PaymentReceiptFragment;
import app.receipt.PaymentReceiptMailFragment;
import app.requests.LifeLookupFragment;
import app.ui.actions.IapBenefitFragment;
import app.util.BundleUtils;
import app.util.DialogUtils;
import app.util.PresentFragmentAction;

import analytics.AccountSecurityFragment;

import benefits.SpendingAccountFragment;
import benefits.drug.view.AuthorizationFragment;
import benefits.drug.view.DispatchCallback;
import benefits.drug.view.DrugBenefitFragment;
import benefits.drug.view.DrugLookupFragment;

import ca.belletro.ab.benefits.api.benefitsataglance.BenefitsAtAGlanceFormRequest;
import ca.belletro.ab.benefits.api.dental.LoadDentalBenefitsMenuRequest;
import ca.belletro.ab.benefits.api.dental.LoadDentalNextCheckupRequest;
import ca.belletro.ab.benefits.api.dental.LoadDentalUsedToDateRequest;
import ca.belletro.ab.benefits.api.disability.CriticalIllnessLookUpRequest;
import ca.belletro.ab.benefits.api.disability.DisabilityBenefitsLookUpRequest;
import ca.belletro.ab.benefits.api.disability.LifeAndDisabilityMenuRequest;
import ca.belletro.ab.benefits.api.disability.LifeLookUpRequest;
import ca.belletro.ab.benefits.api.drabebex.LoadDrabeBexCoverageRequest;
import ca.belletro.ab.benefits.api.drug.DrugBenefitsRequest;
import ca.belletro.ab.benefits.api.drug.DrugCoverageRequest;
import ca.belletro.ab.benefits.api.drug.DrugLookupRequest;
import ca.belletro.ab.benefits.api.drug.LoadDrugAuthorizationDataRequest;
import ca.belletro.ab.benefits.api.efap.LoadEfapBenefitsMenuRequest;
import ca.belletro.ab.benefits.api.iap.LoadIapBenefitsMenuRequest;
import ca.belletro.ab.benefits.api.medicalcannabis.MedicalCannabisCoverageRequest;
import ca.belletro.ab.benefits.api.peaceofmind.GetPeaceOfMindCoverageRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountBenefitMenuRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.benefits.api.travel.LoadTravelBenefitsMenuRequest;
import ca.belletro.ab.benefits.api.travel.TravelCoverageRequest;
import ca.belletro.ab.benefits.api.virtualcarecoverage.LoadPelroToCoverageRequest;
import ca.belletro.ab.benefits.api.vision.LoadVisionBenefitsMenuRequest;
import ca.belletro.ab.benefits.api.vision.VisionBenefitCoverageRequest;
import ca.belletro.ab.benefits.api.vision.LoadVisionCoverageRequest;
import ca.belletro.ab.benefits.api.vision.LoadVisionNextCheckupRequest;
import ca.belletro.ab.benefits.api.vision.LoadVisionUsedToDateRequest;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupModel;
import ca.belletro.ab.benefits.model.drug.AuthorizationType;
import ca.belletro.ab.benefits.model.efap.EfapBenefitsMenu;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.benefits.model.vision.VisionBenefitsMenu;
import ca.belletro.ab.claims.api.claimreport.GetTotalReportInfoRequest;
import ca.belletro.ab.claims.api.disability.DisabilityClaimsRequest;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoModel;
import ca.belletro.ab.claims.views.activities.ModifyClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.profile.api.EmailInquiryTopicRequest;
import ca.belletro.ab.profile.api.GetDependentsRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixCancelRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixChangeRequest;
import ca.belletro.ab.profile.api.benefits.BeneficiariesRequest;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.DelistedProvidersFragment;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import ca.belletro.ab.provider.view.fragments.TortaVioLookupFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import cannabis.MedicalCannabisFragment;
import dental.ui.DentalCoverageFragment;
import dorvedor.ClaimTotalReportFragment;
import findprovider.NavigationCallback;
import profile.state.BeltaLixReviewStore;
import profile.state.BeneficiariesCallback;
import profile.state.BeneficiaryStore;
import profile.state.ContactUsCallback;
import profile.state.DependantInfoCallback;
import profile.state.ProfileDataManager;
import travel.TravelItemFragment;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The signed-in member's menu tree (built by MemberProfile) and the opening of its entries.
 */
public final class MenuNavigator {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static MenuNavigator instance;
    /**
     * Stays null until the tree is assigned; while it is null, getMenuItems returns an empty list.
     */
    public MenuItemList menu;

    /**
     * Synchronized, so concurrent first calls still create only one navigator.
     */
    public static synchronized MenuNavigator getInstance() {
        if (instance == null) {
            instance = new MenuNavigator();
        }
        return instance;
    }

    /** The root entries shown on the home page when homePage, else the level 1 entries of the menu tab. */
    public final ArrayList<MenuItem2> getMenuItems(boolean homePage) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        if (menu != null) {
            for (MenuItem2 item : menu.items) {
                // The home page keeps only items flagged for it, whatever their level; the menu
                // tab keeps only level 1 items. An item can appear in both lists, and the menu's
                // order is kept.
                if (homePage ? item.displayOnHomePage : item.navLevel == 1) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** Opens the entry at the position of the menu tab's list (fromMenu) or of the home page's, on the back stack. */
    public final void onMenuItemSelected(int position, HomeActivity activity, Boolean fromMenu) {
        // fromMenu is negated because getMenuItems takes a home-page flag: true picks the menu
        // tab's level 1 list and false picks the home page list. The position must index the same
        // list the user saw, or get throws IndexOutOfBoundsException. Selections from here are
        // always added to the back stack.
        openMenuItem(getMenuItems(!fromMenu).get(position), activity, true);
    }

    /** Sign-out asks to sign out; an entry with children lists them; another entry is opened. */
    public final void openMenuItem(MenuItem2 item, HomeActivity activity, boolean appendToBackStack) {
        // Sign-out is matched on menuId before children are checked, so here it never opens a
        // list.
        if ("signoutsectionid".equals(item.menuId)) {
            activity.showSignOutDialog();
        } else if (!item.children.items.isEmpty()) {
            // Parents reached from here are shown with MenuListFragment, titled with the item's
            // label.
            activity.presentFragment(MenuListFragment.newInstance(Boolean.TRUE, item.label, item.children.items), appendToBackStack);
        } else {
            openBenefitMenuItem(item, activity, appendToBackStack);
        }
    }

    /** Lists a second-level entry's children, or opens the entry's screen. */
    public final void openBenefitMenuItem(MenuItem2 item, HomeActivity activity, boolean appendToBackStack) {
        // A parent passed in directly goes through launchMenuItem, so its children are shown in a
        // MenuFragment instead of a MenuListFragment.
        if (!item.children.items.isEmpty()) {
            launchMenuItem(activity, item, appendToBackStack, item.label);
        } else {
            openEntry(item, activity, appendToBackStack);
        }
    }

    /** Shows the entry's children as a menu screen under the title. */
    public static void launchMenuItem(BaseActivity activity, MenuItem2 item, boolean appendToBackStack, String title) {
        MenuFragment fragment = new MenuFragment();
        Bundle arguments = new Bundle();
        // The child list goes into the arguments as a Serializable under menuItemModel, with
        // isSecondLevel marking the nested level. The title is set on the fragment field and not
        // in the arguments.
        arguments.putSerializable("menuItemModel", item.children.items);
        arguments.putBoolean("isSecondLevel", true);
        fragment.setArguments(arguments);
        fragment.title = title;
        activity.presentFragment(fragment, appendToBackStack);
    }

    /** The sign-in screen's direct-bill lookup: asks for the location, then loads the provider types (request 1440). */
    public final void showDirectBillProviderLookup(HomeActivity activity) {
        // The lookup flag is set before the permission check, so it is in place whichever branch
        // follows.
        ProviderManager.getInstance().setDirectBillProviderLookupFragment("true");
        if (ProviderManager.getInstance().getPermission(activity)) {
            // When getPermission reports that the permission is held, the activity's
            // permission-result handler is called directly with a granted ACCESS_FINE_LOCATION
            // result and code 1440, reusing the path taken after a system prompt. Otherwise this
            // method does nothing more.
            activity.onRequestPermissionsResult(1440, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    /** Loads what the entry's screen shows, then presents it (its own launcher where the code has one). */
    private void openEntry(MenuItem2 item, HomeActivity activity, boolean append) {
        // Null ids become empty strings, because switching on a null String throws
        // NullPointerException and the substring below needs a value.
        String id = item.iconId == null ? "" : item.iconId;
        // a spending account page's menu id ends with its account type ("form/N")
        String menuId = item.menuId == null ? "" : item.menuId;
        // Computed before the switch for every entry. For a menu id "form/X", the text after the
        // last slash, "X", is looked up; with no slash, lastIndexOf returns -1 and the whole id is
        // used.
        SpendingAccountType accountType = SpendingAccountType.getByValue(menuId.substring(menuId.lastIndexOf('/') + 1));
        switch (id) {
            // benefits: a type's menu, then its pages
            case "dental":
                // The dental menu request combines two callbacks through createManagerCallback: a
                // NavigationCallback with variant 1 on this navigator, wrapped for the activity,
                // and a DispatchingCallback with variant 9 on DentalManager.
                new LoadDentalBenefitsMenuRequest(BaseManager.createManagerCallback(DialogUtils.createCallback(activity, new NavigationCallback(this, append, 1)),
                        new analytics.DispatchingCallback(DentalManager.getInstance(), 9)));
                break;
            case "DentalCoverage":
                // DentalManager loads the coverage and receives a callback already bound to the
                // coverage fragment, the activity and the back-stack flag.
                DentalManager.getInstance().loadCoverage(DialogUtils.createFragmentCallback(new DentalCoverageFragment(), activity, append));
                break;
            case "DentalUsed":
                // The used-to-date screen is wrapped in a PresentFragmentAction with variant 0
                // instead of the fragment callback that the neighbouring cases use.
                new LoadDentalUsedToDateRequest(new DentalUsedToDateCallback(DentalManager.getInstance(),
                        DialogUtils.createCallback(activity, new PresentFragmentAction(new dental.ui.UsedToDateFragment(), append, 0))));
                break;
            case "DentalNext":
                // The lambda stores the loaded next-checkup model on DentalManager, while the
                // fragment callback carries the screen.
                new LoadDentalNextCheckupRequest(BaseManager.createManagerCallback(DialogUtils.createFragmentCallback(new dental.ui.NextCheckupFragment(), activity, append),
                        (DentalNextCheckupModel model) -> DentalManager.getInstance().nextCheckup = model));
                break;
            case "dentalProviders":
                ProviderManager.getInstance().getTortaVioLookup(DialogUtils.buildLookup(new TortaVioLookupFragment(), activity, append));
                break;
            case "vision":
                // The vision menu is built from the response: its menu items and title go to
                // launchMenuItem, which shows them as a second-level MenuFragment. The outcome
                // handler is given null in place of an action.
                new LoadVisionBenefitsMenuRequest(BaseManager.createManagerCallback(DialogUtils.createOutcomeHandler(activity, null),
                        (VisionBenefitsMenu menu) -> launchMenuItem(activity, menu.getMenuItemModel(), append, menu.getTitle())));
                break;
            case "VisionCoverage":
                // The cached coverage is cleared before the request, so the repository holds no
                // earlier result until the callback given the repository runs.
                VisionRepository.getInstance().coverage = null;
                new LoadVisionCoverageRequest(new VisionCoverageCallback(VisionRepository.getInstance(), DialogUtils.createFragmentCallback(new app.vision.VisionCoverageFragment(), activity, append)));
                break;
            case "VisionUsed":
                VisionRepository.getInstance().usedToDate = null;
                new LoadVisionUsedToDateRequest(new VisionUsedToDateCallback(VisionRepository.getInstance(), DialogUtils.createFragmentCallback(new app.vision.UsedToDateListFragment(), activity, append)));
                break;
            case "VisionNext":
                new LoadVisionNextCheckupRequest(new VisionNextCheckupCallback(VisionRepository.getInstance(), DialogUtils.createFragmentCallback(new app.vision.NextCheckupFragment(), activity, append)));
                break;
            case "VisionLookup":
                // The request uses the repository's shared coverageLookupCallback, which is
                // separate from the listener holding the destination, so the listener is set
                // first.
                VisionRepository.getInstance().coverageListener = DialogUtils.createFragmentCallback(new app.vision.VisionLookupCoverageFragment(), activity, append);
                new VisionBenefitCoverageRequest(VisionRepository.getInstance().coverageLookupCallback);
                break;
            case "drugs":
                // Here PresentFragmentAction receives this navigator and variant 2 instead of a
                // fragment, and the menu callback is given DrugBenefitsRepository.
                new DrugBenefitsRequest(new DrugBenefitsMenuCallback(DrugBenefitsRepository.getInstance(), DialogUtils.createCallHandler(activity, new PresentFragmentAction(this, append, 2))));
                break;
            case "DrugCoverage":
                DrugBenefitsRepository.getInstance().coverage = null;
                new DrugCoverageRequest(new DrugCoverageCallback(DrugBenefitsRepository.getInstance(), DialogUtils.createFragmentCallback(new DrugBenefitFragment(), activity, append)));
                break;
            case "DrugLookup":
                new DrugLookupRequest(new DrugLookupCallback(DrugBenefitsRepository.getInstance(), DialogUtils.createFragmentCallback(new DrugLookupFragment(), activity, append)));
                break;
            case "DrugSpecAuth":
            case "DrugPriceAuth":
                // Both authorization entries share one path and differ only in the type. The
                // type's enum name goes into the fragment's arguments under
                // AuthorizationType.PARAMETER_EXTRA_KEY; for example, DrugPriceAuth gives PRICE.
                AuthorizationType authorization = "DrugSpecAuth".equals(id) ? AuthorizationType.SPECIAL : AuthorizationType.PRICE;
                new LoadDrugAuthorizationDataRequest(authorization, new DrugAuthorizationCallback(DrugBenefitsRepository.getInstance(),
                        DialogUtils.createFragmentCallback(DialogUtils.createFragment(AuthorizationFragment.class, new Pair<>(AuthorizationType.PARAMETER_EXTRA_KEY, authorization.name())), activity, append)));
                break;
            case "health":
                HealthCoverageManager.getInstance().loadCoverage(DialogUtils.createFragmentCallback(new HealthCoverageFragment(), activity, append));
                break;
            case "health_spending":
            case "wellness_spending":
                // This account type comes from the item's tag text, not from the menu id; an item
                // without a tag passes null to getByValue.
                SpendingAccountType type = SpendingAccountType.getByValue(item.tag == null ? null : item.tag.text);
                // The listener is set on the repository before the request is sent, because the
                // request is given the repository's shared menuCallback.
                SpendingAccountRepository.getInstance().listener = DialogUtils.createCallback(activity, new SpendingAccountMenuAction(this, type, append));
                new SpendingAccountBenefitMenuRequest(SpendingAccountRepository.getInstance().menuCallback, type, type.getValue());
                break;
            case "SACreditSummary":
                // The credit summary, dashboard and FAQ pages use the type taken from the menu id.
                // It goes into the fragment arguments under SPENDING_ACCOUNT_TYPE, and AppConfig
                // loads the data for that type.
                AppConfig.getInstance().loadCreditSummary(accountType, DialogUtils.createFragmentCallback(
                        DialogUtils.createFragment(SpendingAccountCreditSummaryFragment.class, new Pair<>("SPENDING_ACCOUNT_TYPE", accountType)), activity, append));
                break;
            case "SACreditDashboard":
                AppConfig.getInstance().loadCreditDashboard(accountType, DialogUtils.createFragmentCallback(
                        DialogUtils.createFragment(SpendingAccountFragment.class, new Pair<>("SPENDING_ACCOUNT_TYPE", accountType)), activity, append));
                break;
            case "SAPlanRules":
                // Plan rules and allowable expenses build their arguments with BundleUtils for the
                // type and load through SpendingAccountRepository instead of AppConfig.
                SpendingAccountRepository.getInstance().loadPlanRules(accountType, DialogUtils.createFragmentCallback(BundleUtils.planRulesArgs(accountType), activity, append));
                break;
            case "SAAllowableExpenses":
                SpendingAccountRepository.getInstance().loadAllowableExpenses(accountType, DialogUtils.createFragmentCallback(BundleUtils.allowableExpensesArgs(accountType), activity, append));
                break;
            case "SAFAQ":
                AppConfig.getInstance().loadFaq(accountType, DialogUtils.createFragmentCallback(
                        DialogUtils.createFragment(SpendingAccountFaqFragment.class, new Pair<>("SPENDING_ACCOUNT_TYPE", accountType)), activity, append));
                break;
            case "travel":
                // The travel menu combines a TravelMenuAction on this navigator, wrapped for the
                // activity, with a dispatcher using variant 7 on TravelBenefitsRepository.
                new LoadTravelBenefitsMenuRequest(BaseManager.createManagerCallback(DialogUtils.createCallback(activity, new TravelMenuAction(this, append)),
                        new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(TravelBenefitsRepository.getInstance(), 7)));
                break;
            case "OutOfCountry":
                // As with the other shared-callback requests, the destination listener is stored
                // before the request goes out.
                TravelBenefitsRepository.getInstance().listener = DialogUtils.createFragmentCallback(new TravelItemFragment(), activity, append);
                new TravelCoverageRequest(TravelBenefitsRepository.getInstance().coverageCallback);
                break;
            case "Efap":
                // Efap and Iap each use one icon id for both their menu and their coverage page. A
                // menu id equal to the icon id selects the coverage page; any other menu id loads
                // the menu.
                if ("Efap".equals(item.menuId)) {
                    EfapCoverageManager.getInstance().loadCoverage(DialogUtils.createFragmentCallback(new EfapBenefitFragment(), activity, append));
                } else {
                    // The loaded menu is kept on EfapCoverageManager as benefitsMenu, and
                    // EfapMenuAction receives this navigator and the back-stack flag.
                    new LoadEfapBenefitsMenuRequest(BaseManager.createManagerCallback(DialogUtils.createCallback(activity, new EfapMenuAction(this, append)),
                            (EfapBenefitsMenu menu) -> EfapCoverageManager.getInstance().benefitsMenu = menu));
                }
                break;
            case "Iap":
                if ("Iap".equals(item.menuId)) {
                    IapCoverageManager.getInstance().loadCoverage(DialogUtils.createFragmentCallback(new IapBenefitFragment(), activity, append));
                } else {
                    new LoadIapBenefitsMenuRequest(BaseManager.createManagerCallback(DialogUtils.createCallback(activity, new IapMenuAction(this, append)),
                            new app.account.DentalListViewReadyAction(IapCoverageManager.getInstance(), 7)));
                }
                break;
            case "life":
                // The life and disability menu result goes to BenefitsSession, and
                // LifeLookupMenuAction acts for the activity with this navigator.
                new LifeAndDisabilityMenuRequest(new LifeLookUpMenuCallback(BenefitsSession.getInstance(), DialogUtils.createCallHandler(activity, new LifeLookupMenuAction(this, append))));
                break;
            case "lifeLookup":
                // The three lookup entries each clear the shared lcdLookUp and fill it through the
                // same LcdLookUpListCallback and LifeLookupFragment; only the request class
                // differs.
                BenefitsSession.getInstance().lcdLookUp = null;
                new LifeLookUpRequest(new LcdLookUpListCallback(BenefitsSession.getInstance(), DialogUtils.createFragmentCallback(new LifeLookupFragment(), activity, append)));
                break;
            case "ciLookup":
                BenefitsSession.getInstance().lcdLookUp = null;
                new CriticalIllnessLookUpRequest(new LcdLookUpListCallback(BenefitsSession.getInstance(), DialogUtils.createFragmentCallback(new LifeLookupFragment(), activity, append)));
                break;
            case "disabilityLookup":
                BenefitsSession.getInstance().lcdLookUp = null;
                new DisabilityBenefitsLookUpRequest(new LcdLookUpListCallback(BenefitsSession.getInstance(), DialogUtils.createFragmentCallback(new LifeLookupFragment(), activity, append)));
                break;
            case "DrabeBex":
                new LoadDrabeBexCoverageRequest(new DrabeBexCallback(DrabeBexRepository.getInstance(), DialogUtils.createFragmentCallback(new DrabeBexCoverageFragment(), activity, append)));
                break;
            case "Cannabis":
                // The listener is set on the repository first, because the request is given the
                // repository's shared cannabisCallback.
                MedicalCannabisRepository.getInstance().cannabisListener = DialogUtils.createFragmentCallback(new MedicalCannabisFragment(), activity, append);
                new MedicalCannabisCoverageRequest(MedicalCannabisRepository.getInstance().cannabisCallback);
                break;
            case "Vc":
                // No fragment is named here; HomeNavigationAction with variant 0 receives the
                // activity and runs through the call handler once the coverage callback finishes.
                new LoadPelroToCoverageRequest(new PelroToCallback(PelroToRepository.getInstance(), DialogUtils.createCallHandler(activity, new HomeNavigationAction(activity, 0))));
                break;
            case "peaceOfMind":
                new GetPeaceOfMindCoverageRequest(new PeaceOfMindCallback(PeaceOfMindRepository.getInstance(), DialogUtils.createFragmentCallback(new app.benefits2.PeaceOfMindFragment(), activity, append)));
                break;
            case "balance":
                // The balance page needs no request, so its fragment is presented at once.
                activity.presentFragment(new BalanceFragment(), append);
                break;
            case "icon-benefits-at-a-glance":
            case "icon-benefits-at-glance":
                // Two icon ids lead to the same summary. The returned PDF is shown in a bottom
                // sheet dialog under the tag PdfPreviewBottomSheetDialog instead of being pushed
                // as a screen, so the back-stack flag is not used.
                new BenefitsAtAGlanceFormRequest(BaseManager.createManagerCallback(DialogUtils.createOutcomeHandler(activity, null),
                        (PdfFileModel pdf) -> new PdfPreviewBottomSheetDialog().setPdfModel(() -> pdf).show(activity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog")));
                break;
            // claims
            case "submitClaims":
                // Claim types are loaded with the false flag, and StartSubmitClaimTask with
                // variant 0 continues on the activity; the back-stack flag is not passed.
                ClaimManager.getInstance().loadClaimTypesWithRejection(activity, new StartSubmitClaimTask(activity, 0), false);
                break;
            case "recentClaims":
                // Recent claims run a DispatchingCallback with variant 16 on the activity right
                // away, without sending a request from here.
                new DispatchingCallback(activity, 16).run(activity);
                break;
            case "claimHistory":
                // Discretionary claims load through ClaimManager, and a CallbackDispatcher with
                // variant 3 handles the result for the activity.
                ClaimManager.getInstance().loadDiscretionaryClaims(DialogUtils.createDispatchCallback(activity, new app.requests.CallbackDispatcher(3, ClaimManager.getInstance(), activity)));
                break;
            case "modifyClaims":
                // The shared submit action is set on ClaimManager before ModifyClaimActivity
                // starts.
                ClaimManager.getInstance().submitAction = "MODIFY";
                // The activity's result comes back to its onActivityResult with request code 4668.
                activity.startActivityForResult(new Intent(activity, ModifyClaimActivity.class), 4668);
                break;
            case "disabilityClaims":
                // The previous response is cleared before the request. The ActionDispatcher with
                // variant 16 on ClaimDocumentManager handles the manager side of the result.
                ClaimDocumentManager.getInstance().disabilityClaimsResponse = null;
                new DisabilityClaimsRequest(BaseManager.createManagerCallback(DialogUtils.createFragmentCallback(new DisabilityClaimsFragment(), activity, append),
                        new app.account.ActionDispatcher(ClaimDocumentManager.getInstance(), 16)));
                break;
            case "claimsTotalReport":
                // The cached report is cleared first; the lambda stores the new report on the
                // holder, and the fragment callback carries the screen.
                ClaimTotalReportHolder.getInstance().reportInfo = null;
                new GetTotalReportInfoRequest(BaseManager.createManagerCallback(DialogUtils.createFragmentCallback(new ClaimTotalReportFragment(), activity, append),
                        (ClaimTotalReportInfoModel value) -> ClaimTotalReportHolder.getInstance().reportInfo = value));
                break;
            case "DocumentUpload":
            case "documents":
                // Both ids open the same upload landing page without loading anything first.
                activity.presentFragment(new DocumentUploadLandingFragment(), append);
                break;
            case "DocumentHistory":
                activity.presentFragment(new DocumentHistoryTabsFragment(), append);
                break;
            // my account
            case "contact_information":
                // Contact information and the communication preference entries all load personal
                // info. This entry then runs NavigationAction with variant 2, while the others
                // present ContactPrefsFragment.
                AccountManager.getInstance().loadPersonalInfo(DialogUtils.createOutcomeHandler(activity, new app.bootstrap.NavigationAction(2)));
                break;
            case "communication_preferences":
            case "ProfileContact":
                AccountManager.getInstance().loadPersonalInfo(DialogUtils.createFragmentCallback(new ContactPrefsFragment(), activity, append));
                break;
            case "security_settings":
            case "AccountSecurity":
                activity.presentFragment(new AccountSecurityFragment(), append);
                break;
            case "direct_deposit":
            case "DirectDeposit":
                // Direct deposit continues through DirectDepositMenuAction with variant 0 on the
                // activity; no back-stack flag is passed.
                AccountManager.getInstance().loadDirectDeposit(DialogUtils.wrapCallback(activity, new DirectDepositMenuAction(activity, 0)));
                break;
            case "dependent_information":
            case "Dependant":
                // The cached dependant information is cleared, so DependantInfoCallback fills it
                // from the new response.
                ProfileDataManager.getInstance().dependantInformation = null;
                new GetDependentsRequest(new DependantInfoCallback(ProfileDataManager.getInstance(), DialogUtils.createFragmentCallback(new DependantFragment(), activity, append)));
                break;
            case "Beneficiaries":
            case "Beneficiary":
                new BeneficiariesRequest(new BeneficiariesCallback(BeneficiaryStore.getInstance(), DialogUtils.createFragmentCallback(new BeneficiariesFragment(), activity, append)));
                break;
            case "OneTimePayment":
                new OneTimePaymentLandingRequest(BaseManager.createManagerCallback(DialogUtils.createFragmentCallback(new OneTimePaymentFragment(), activity, append),
                        new app.claims.ui.DispatchingCallback(OneTimePaymentManager.getInstance(), 4)));
                break;
            case "PreauthPayments":
                // The fragment is chosen only after the pre-authorized method has loaded: with a
                // bill cycle the summary is shown, and without one the update form is shown.
                PreAuthorizedPaymentManager.getInstance().loadPreAuthMethod(DialogUtils.createCallback(activity, a -> a.presentFragment(
                        PreAuthorizedPaymentManager.getInstance().hasBillCycle ? new PreAuthSummaryFragment() : new PreAuthUpdatePaymentFragment(), append)));
                break;
            case "PaymentReceipts":
            case "receiptOfPayment":
            case "receiptOfPaymentHistory":
                // Three ids share the same receipt history load and fragment.
                PaymentReceiptStore.getInstance().loadReceiptHistory(DialogUtils.createFragmentCallback(new PaymentReceiptFragment(), activity, append));
                break;
            case "receiptOfPaymentByMail":
                PaymentReceiptStore.getInstance().loadMailForm(DialogUtils.createFragmentCallback(new PaymentReceiptMailFragment(), activity, append));
                break;
            case "viewLetters":
                // lettersLoaded is set before the load starts, not in the callback.
                LettersManager.getInstance().lettersLoaded = true;
                LettersManager.getInstance().loadLetters(DialogUtils.createFragmentCallback(new LettersFragment(), activity, append));
                break;
            case "melreRex":
            case "viewBills":
                // fetchMelreRex is called with false and a DispatchCallback with variant 11
                // wrapped for the activity; neither a fragment nor the back-stack flag is passed
                // from here.
                MelreRexManager.getInstance().fetchMelreRex(false, DialogUtils.wrapCallback(activity, new DispatchCallback(11)));
                break;
            case "YourPlans":
            case "Profile":
                activity.presentFragment(new PlanSelectionFragment(), append);
                break;
            case "BenPlanRequest":
                // The change-request and cancel-request entries both store their destination
                // listener on the manager before sending a request that uses the manager's shared
                // requestCallback.
                BeltaLixChangeManager.getInstance().changeRequestListener = DialogUtils.createFragmentCallback(new BeltaLixChangeRequestFragment(), activity, append);
                new BeltaLixChangeRequest(BeltaLixChangeManager.getInstance().requestCallback);
                break;
            case "BenPlanCancelRequest":
                BeltaLixCancelManager.getInstance().cancelRequestListener = DialogUtils.createFragmentCallback(new CancelReasonFragment(), activity, append);
                new BeltaLixCancelRequest(BeltaLixCancelManager.getInstance().requestCallback);
                break;
            case "BenPlanReviewRequest":
                BeltaLixReviewStore.getInstance().requestReviewBeltaLixChange(DialogUtils.createFragmentCallback(new ReviewBeltaLixChangeFragment(), activity, append));
                break;
            case "IDCard":
                // The ID card screen is presented directly with the false argument, without a
                // request.
                activity.presentFragment(AccountCardFragment.newInstance(false), append);
                break;
            // find a provider
            case "directBillProvider":
                // The provider types load through ProviderManager before the direct-bill lookup
                // fragment is shown.
                ProviderManager.getInstance().getProviderTypeListRequest(DialogUtils.createFragmentCallback(new DirectBillProviderLookUpFragment(), activity, append));
                break;
            case "ineligibleProviders":
                ProviderManager.getInstance().getDelistedProviderData(DialogUtils.createFragmentCallback(new DelistedProvidersFragment(), activity, append));
                break;
            case "ContactUs":
                // The cached contact-us data is cleared; ContactUsFragment is presented through
                // PresentFragmentAction with variant 0 once the callback runs.
                ProfileDataManager.getInstance().contactUs = null;
                new EmailInquiryTopicRequest(new ContactUsCallback(ProfileDataManager.getInstance(), DialogUtils.createCallHandler(activity, new PresentFragmentAction(new ContactUsFragment(), append, 0))));
                break;
            // Icon ids not listed here fall through, so such an entry opens nothing.
            default:
                break;
        }
    }
}
