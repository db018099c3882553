/*
 * Runs the main screen: a fragment container, a bottom tab bar, an ID card bottom sheet and a
 * provider list bottom sheet, all driven by shared singletons such as UserSession, AccountManager,
 * ClaimManager and ProviderManager. onCreate picks one of two modes from the "isProvider" intent
 * extra. Provider mode opens the direct-bill provider lookup full screen with no tab bar. Member
 * mode fills the ID card from the session's member profile, shows the audit notice and observes
 * manager LiveData. Tab clicks, back presses, activity results and permission results then move
 * between fragments by checking the top fragment's tag and the tab number stored in
 * UserSession.selectedTab.
 */
package ca.belletro.ab.session.views.activities;

import app.account.AccountManager;

import app.menu.AuditInfo;
import app.menu.DirectDepositMenuAction;
import app.menu.HomeNavigationAction;
import app.menu.IdCardInfo;
import app.menu.MemberProfile;
import app.menu.MenuItem2;
import app.menu.MenuItemList;
import app.menu.MenuNavigator;
import app.menu.TutorialConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.claims.ReviewClaimAuditFragment;
import app.claims.ReviewSubmittedClaimFragment;

import app.actions.ActionDispatcher;
import app.actions.AuditCancelListener;
import app.actions.MultiActionCallback;

import app.home.BottomSheetCallback;
import app.home.DialogButtonListener;
import app.home.ProfileLoader;
import app.home.ProviderSheetCallback;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.travel.TravelCoverageRequest;
import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.DialogDismissClickListener;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.provider.ProviderListAdapter;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.view.fragments.TortaVioMapFragment;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import ca.belletro.ab.provider.view.fragments.ProvidersWithLocationFragment;
import ca.belletro.ab.session.views.custom_view.TutorialView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.geojson.Feature;

import claims.submit.fragments.ClaimFormFragment;
import claims.submit.fragments.ClickDispatcher2;

import app.fragments.AlertsFragment;
import app.fragments.HomeFragment;
import app.fragments.IdCardsFragment;
import app.fragments.MenuFragment;
import app.fragments.MenuFragment2;
import app.fragments.MenuListFragment;
import app.fragments.PlanSelectionFragment;

import app.claims.ui.RecentClaimsFragment;

import app.tasks.PageLoadedRunnable;

import app.util.DialogUtils;
import app.util.ProviderLookupCallback;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PreAuthorizedPaymentManager;

import app.claims3.ClaimManager;

import analytics.ClickActionHandler;

import app.benefits.state.TravelBenefitsRepository;

import app.session.UserSession;

import app.bindings.ActionCallback;

import app.callbacks.AlphaOnlyRule;

import app.adapters.DependantsAdapter;
import app.adapters.TutorialPagerAdapter;

import app.textutils.HyphenationHelper;

import app.requests.CallbackDispatcher;

import app.search.DeclarationConfirmationFragment;

import tutorial.PageChangeListener;

import java.util.ArrayList;

/**
 * Acts as the click listener for the four tab buttons and the save-cards button, which onCreate
 * registers with setOnClickListener(this); onClick tells them apart by view id.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Singletons are fetched once, when the activity is constructed. onCreate observes
     * sessionController.messageData, and highlightAccountTab asks it to load personal info.
     */
    public final AccountManager sessionController = AccountManager.getInstance();
    public final UserSession userSession = UserSession.getInstance();
    /**
     * Only its processing LiveData is used here, observed in member mode for as long as the
     * activity lives.
     */
    public final OneTimePaymentManager notificationStore = OneTimePaymentManager.getInstance();
    public ConstraintLayout dependantsSection;
    public ConstraintLayout bottomContainer;
    public IdCardInfo memberCard;
    public NestedScrollView idCardLayout;
    public LinearLayout providerListLayout;
    public RecyclerView idNumbersList, providerList;
    public FrameLayout overlay;
    public TextView showHideIdCardText, showHideProviderListText, nameField,
            groupNameField, groupField, sectionField, policyNumberField, outOfCountryCard;
    public Button menuTabButton, accountTabButton, alertsTabButton, homeTabButton, saveCardsButton;
    public BottomSheetBehavior idCardSheet;
    public final PreAuthorizedPaymentManager documentManager = PreAuthorizedPaymentManager.getInstance();
    public Drawable showListIcon, hideListIcon,
            copyIcon, accountTabActiveIcon,
            alertsTabActiveIcon, alertsTabIdleIcon,
            policyIcon, menuTabIcon, accountTabIdleIcon, benefitsIcon, claimsIcon, homeTabIcon;
    /**
     * Read from the intent in onCreate, defaulting to false. onCreate and onBackPressed both
     * branch on it, so it must be set before any back press is handled.
     */
    public Boolean isProvider;
    /**
     * The backing list handed to providerAdapter. refreshProviderList clears and refills this same
     * instance rather than replacing it, so the adapter keeps seeing the current data.
     */
    public ArrayList<Feature> providerFeatures;
    public ProviderListAdapter providerAdapter;
    public FrameLayout fragmentContainer;
    public View bottomAppBar;
    public View addClaimsButton;
    public static final int DEFAULT_TAB = 0;
    /**
     * Set from providerListLayout in onCreate and fetched again in showProviderList. onBackPressed
     * reads its state to decide between collapsing the sheet and leaving the page.
     */
    public BottomSheetBehavior providerSheet;
    public TutorialView tutorialView;

    // Hides the ID card and leaves the screen, then closes the dialog
    public static void hideIdCardAndGoBack(HomeActivity activity, DialogInterface dialog) {
        // callSuperOnBackPressed runs Activity's own back handling, skipping this class's
        // onBackPressed, so the sign-out and fragment routing there is not triggered again.
        activity.idCardLayout.setVisibility(View.GONE);
        activity.callSuperOnBackPressed();
        dialog.dismiss();
    }

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void disableInteraction() {
        // While FLAG_NOT_TOUCHABLE is set the window ignores every touch, so each call must be
        // followed by enableInteraction or the screen stays unresponsive.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public final void enableInteraction() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // A missing extra means member mode.
        isProvider = getIntent().getBooleanExtra("isProvider", false);

        fragmentContainer = findViewById(R.id.fragment_container);

        menuTabButton = findViewById(R.id.menu_tab_button);
        menuTabButton.setOnClickListener(this);

        accountTabButton = findViewById(R.id.account_tab_button);
        accountTabButton.setOnClickListener(this);

        alertsTabButton = findViewById(R.id.alerts_tab_button);
        // If the menu item's blockedCode contains "ECA-DEP", the alerts tab is hidden and never
        // gets a click listener. A missing profile or menu item leaves the tab visible and
        // clickable.
        if (UserSession.getInstance().memberProfile != null && UserSession.getInstance().memberProfile.menuItem != null) {
            String blockedCode = UserSession.getInstance().memberProfile.menuItem.blockedCode;
            if (blockedCode != null && blockedCode.contains("ECA-DEP")) {
                alertsTabButton.setVisibility(View.GONE);
            } else alertsTabButton.setOnClickListener(this);
        } else {
            alertsTabButton.setOnClickListener(this);
        }


        homeTabButton = findViewById(R.id.home_tab_button);
        homeTabButton.setOnClickListener(this);

        idCardLayout = findViewById(R.id.layout_id_card);
        providerListLayout = findViewById(R.id.layout_provider_list);

        showHideIdCardText = findViewById(R.id.show_hide_IdCard);
        saveCardsButton = findViewById(R.id.save_cards_btn);
        saveCardsButton.setOnClickListener(this);

        showHideProviderListText = findViewById(R.id.showHideProviderList);
        // Loaded by numeric resource id. showListIcon is also placed on the ID card toggle in
        // onClick, not only on the provider list toggle.
        showListIcon = getResources().getDrawable(2131230890);
        hideListIcon = getResources().getDrawable(2131230887);

        overlay = findViewById(R.id.overlay);

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior, so both layouts must be declared as bottom sheets in
        // home_activity.
        idCardSheet = BottomSheetBehavior.from(idCardLayout);
        providerSheet = BottomSheetBehavior.from(providerListLayout);

        dependantsSection = findViewById(R.id.dependants_section);
        bottomContainer = findViewById(R.id.bottom_container);

        bottomAppBar = findViewById(R.id.bottom_app_bar);
        addClaimsButton = findViewById(R.id.add_claims);
        idNumbersList = findViewById(R.id.id_numbers_list);
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself, so it
        // can skip a full relayout on updates.
        idNumbersList.setHasFixedSize(true);
        idNumbersList.setLayoutManager(new LinearLayoutManager(this));

        providerList = findViewById(R.id.providerRecycleView);
        providerList.setHasFixedSize(true);
        providerList.setLayoutManager(new LinearLayoutManager(this));

        // Each sheet callback is given this activity, so sheet state changes can reach the
        // activity's views.
        idCardSheet.addBottomSheetCallback(new BottomSheetCallback(this));
        providerSheet.addBottomSheetCallback(new ProviderSheetCallback(this));

        nameField = findViewById(R.id.name_field);
        groupField = findViewById(R.id.group_field);
        groupNameField = findViewById(R.id.group_name_field);
        sectionField = findViewById(R.id.section_field);
        policyNumberField = findViewById(R.id.policy_number_field);

        copyIcon = getResources().getDrawable(2131231347);

        accountTabActiveIcon = getResources().getDrawable(2131231492);
        alertsTabActiveIcon = getResources().getDrawable(2131230902);
        alertsTabIdleIcon = getResources().getDrawable(2131230903);
        policyIcon = getResources().getDrawable(2131231038);
        menuTabIcon = getResources().getDrawable(2131231346);
        accountTabIdleIcon = getResources().getDrawable(2131231491);
        benefitsIcon = getResources().getDrawable(2131230900);
        claimsIcon = getResources().getDrawable(2131230904);
        homeTabIcon = getResources().getDrawable(2131231037);
        outOfCountryCard = findViewById(R.id.see_out_of_country_card);
        tutorialView = findViewById(R.id.tutorial_view);
        // Tutorial setup only runs when the profile carries a TutorialConfig. Whether the tutorial
        // is shown is decided later, at the end of onCreate.
        if (userSession.memberProfile != null) {
            TutorialConfig tutorialConfig = userSession.memberProfile.tutorialConfig;
            if (tutorialConfig != null) {
                tutorialView.config = tutorialConfig;
                tutorialView.activity = this;
                TutorialPagerAdapter pagerAdapter = tutorialView.pagerAdapter =
                        new TutorialPagerAdapter(tutorialView.getContext(), tutorialView.config.steps);
                tutorialView.binding.viewPager.setAdapter(pagerAdapter);
                // one dot per tutorial page, the current page gets the filled one
                tutorialView.dots = new TextView[tutorialView.pagerAdapter.tutorialImages.length];
                tutorialView.binding.buttonLayout.removeAllViews();
                for (int index = 0; index < tutorialView.dots.length; index++) {
                    if (tutorialView.dots[index] == null) {
                        tutorialView.dots[index] = new TextView(tutorialView.getContext());
                        tutorialView.binding.buttonLayout.addView(tutorialView.dots[index]);
                    }
                    if (index == tutorialView.currentPage) {
                        tutorialView.dots[index].setText(Html.fromHtml("&#8226;"));
                        tutorialView.dots[index].setTextSize(25.0F);
                    } else {
                        tutorialView.dots[index].setText(Html.fromHtml("&#9702;"));
                        tutorialView.dots[index].setTextSize(35.0F);
                    }
                }
                // Only the first dot is recoloured. The length check avoids an index error when
                // the config has no images.
                if (tutorialView.dots.length > 0) {
                    tutorialView.dots[0].setTextColor(tutorialView.getResources().getColor(R.color.abc_darker_gray));
                }
                PageChangeListener pageChangeListener = new PageChangeListener(tutorialView);
                tutorialView.binding.viewPager.addOnPageChangeListener(pageChangeListener);
                // The next button starts hidden. Only the page listener installed above works with
                // the pager after this point.
                tutorialView.binding.nextButton.setVisibility(View.GONE);
            }
        }


        // Provider mode opens the lookup screen, gives the provider sheet a 200 pixel peek height,
        // and hides the ID card, claims button and bottom bar. The container's params are replaced
        // with match-parent and zero margins so it fills the whole parent.
        if (isProvider) {
            MenuNavigator.getInstance().showDirectBillProviderLookup(this);
            providerSheet.setPeekHeight(200);
            hideIdCard();
            addClaimsButton.setVisibility(View.GONE);
            bottomAppBar.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams p = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            p.setMargins(0, 0, 0, 0);
            fragmentContainer.setLayoutParams(p);
        } else {
            bottomAppBar.setVisibility(View.VISIBLE);
            addClaimsButton.setVisibility(View.VISIBLE);
            addClaimsButton.setOnClickListener(new ViewClickDispatcher(this, 20));

            // A signed-out session hides the ID card sheet and fills none of its fields.
            if (!userSession.authState.loggedIn) {
                idCardLayout.setVisibility(View.GONE);
            } else {
                idCardLayout.setVisibility(View.VISIBLE);
                if (UserSession.getInstance().memberProfile != null) {
                    memberCard = UserSession.getInstance().memberProfile.idCard;
                    MemberProfile profile = UserSession.getInstance().memberProfile;
                    // The travel permission check is also repeated further down for the
                    // out-of-country card. In this branch profile is already known to be non-null,
                    // so the ternary's false arm is not reached.
                    Boolean hasBenefitsPermission = profile != null ? (profile.permissions.contains("ECA_VW-BEN-TRV") ?
                            true : false) : false;
                    if (hasBenefitsPermission) {
                        TravelCoverageModel travelCoverage = TravelBenefitsRepository.getInstance().travelCoverage;
                        IdCardInfo cardInfo = memberCard;
                        // Cached travel coverage is copied straight onto the card. Otherwise the
                        // repository's listener is set first, and then a TravelCoverageRequest is
                        // built with the repository's coverageCallback, so the listener is in
                        // place for that callback.
                        if (cardInfo != null) {
                            if (travelCoverage == null) {
                                TravelBenefitsRepository repository = TravelBenefitsRepository.getInstance();
                                repository.listener = DialogUtils.createCallback(this, new DirectDepositMenuAction(this, 1));
                                new TravelCoverageRequest(repository.coverageCallback);
                            } else {
                                cardInfo.travelCoverage = travelCoverage;
                            }
                        }
                    }
                }
                if (memberCard != null) {
                    String showAddToWallet = memberCard.showAddToWallet;
                    // A blank value counts as false. Otherwise only the exact, case-sensitive
                    // string "true" turns the save-cards button on, so "TRUE" or "yes" leave it
                    // hidden.
                    Boolean hasWalletBenefit = StringUtils.isBlank(showAddToWallet) ? false : showAddToWallet.equals("true");
                    ArrayList participantList = memberCard.participants;
                    String name = memberCard.memberName;
                    // Each field is written only when the card value is non-null. A null leaves
                    // whatever text the layout already had.
                    if (name != null) {
                        nameField.setText(name);
                        // Hyphenation is applied only on API 23 (M) and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            HyphenationHelper.applyHyphenation(nameField);
                        }
                    }
                    String groupName = memberCard.groupName;
                    if (groupName != null) {
                        groupNameField.setText(groupName);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            HyphenationHelper.applyHyphenation(groupNameField);
                        }
                    }
                    String groupNumber = memberCard.groupNumber;
                    if (groupNumber != null) {
                        groupField.setText(groupNumber);
                    }
                    String section = memberCard.section;
                    if (section != null) {
                        sectionField.setText(section);
                    }
                    String externalId = memberCard.externalId;
                    if (externalId != null) {
                        policyNumberField.setText(externalId);
                    }
                    // With no participants the dependants section is removed and the bottom
                    // container is painted white. Otherwise the list gets a DependantsAdapter over
                    // the same participant list.
                    if (participantList == null || participantList.isEmpty()) {
                        dependantsSection.setVisibility(View.GONE);
                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white_color));
                    } else {
                        DependantsAdapter dependantsAdapter = new DependantsAdapter(participantList);
                        idNumbersList.setAdapter(dependantsAdapter);
                    }
                    if (hasWalletBenefit) {
                        saveCardsButton.setVisibility(View.VISIBLE);
                    } else {
                        saveCardsButton.setVisibility(View.GONE);
                    }
                }
                // No else branch, so without the travel permission the card keeps its visibility
                // from the layout.
                if (UserSession.getInstance().memberProfile.permissions.contains("ECA_VW-BEN-TRV")) {
                    outOfCountryCard.setVisibility(View.VISIBLE);
                    outOfCountryCard.setOnClickListener(new ClickDispatcher2(this, 22));
                }
            }

            // After a recreation the fragment manager restores the earlier fragments, so
            // HomeFragment is added only on a first create to avoid stacking a second copy.
            if (savedInstanceState == null) {
                presentFragment(new HomeFragment());
            }
            if (userSession.memberProfile != null) {
                AuditInfo audit = userSession.memberProfile.audit;
                if (audit != null) {
                    String auditMessage = audit.auditText;
                    // The audit popup needs isAudited equal to "Y", in any case, and the session
                    // flagged as foreground. onUserLeaveHint clears that flag when the user leaves
                    // the app.
                    if ("Y".equalsIgnoreCase(audit.isAudited) && UserSession.getInstance().isForeground) {
                        CommonUtils.noResultFoundPopup(this, StringUtils.fromHtmlCompat("<b>" + getString(R.string.require_documentation_title) + "</b>"), auditMessage,
                                getString(R.string.dismiss), getString(R.string.review_button), new DialogButtonListener(this, 2));
                    }
                }
            }
            // Both observers are tied to this activity's lifecycle, so LiveData stops delivering
            // to them once it is destroyed. They are registered only in member mode.
            this.sessionController.messageData.observe(this, new ActionDispatcher(this, 1));
            this.notificationStore.processing.observe(this, new ActionCallback(this, 3));
        }
        // Runs after either mode's setup, so this is the addClaimsButton visibility that stands.
        // While the tutorial is visible the claims button is hidden.
        if (userSession.memberProfile != null) {
            TutorialConfig tutorialConfig = userSession.memberProfile.tutorialConfig;
            if (tutorialConfig != null && tutorialConfig.showTutorial) {
                tutorialView.setVisibility(View.VISIBLE);
                addClaimsButton.setVisibility(View.GONE);
            } else {
                tutorialView.setVisibility(View.GONE);
                addClaimsButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showProviderList() {
        // The behavior is fetched again from providerListLayout before the list is refilled from
        // ProviderManager's current feature collection.
        providerListLayout.setVisibility(View.VISIBLE);
        providerList.setVisibility(View.VISIBLE);
        providerSheet = BottomSheetBehavior.from(providerListLayout);
        refreshProviderList();
    }

    public final void hideIdCard() {
        idCardLayout.setVisibility(View.GONE);
    }


    public final void highlightAccountTab() {
        // Sets the account tab to its active icon and green text and resets the menu and home tabs
        // to idle. The alerts tab is left as it is. It then starts a personal info load, passing a
        // ProfileLoader bound to this activity.
        menuTabButton.setCompoundDrawablesWithIntrinsicBounds(null, menuTabIcon, null, null);
        menuTabButton.setTextColor(getResources().getColor(R.color.white_text_color));
        accountTabButton.setCompoundDrawablesWithIntrinsicBounds(null, accountTabActiveIcon, null, null);
        accountTabButton.setTextColor(getResources().getColor(R.color.green_accent_color));
        homeTabButton.setCompoundDrawablesWithIntrinsicBounds(null, homeTabIcon, null, null);
        homeTabButton.setTextColor(getResources().getColor(R.color.white_text_color));
        sessionController.loadPersonalInfo(new ProfileLoader(this));
    }

    public final void highlightAlertsTab() {
        // Same pattern as highlightAccountTab, but the alerts tab is the active one and account
        // goes back to its idle icon.
        menuTabButton.setCompoundDrawablesWithIntrinsicBounds(null, menuTabIcon, null, null);
        menuTabButton.setTextColor(getResources().getColor(R.color.white_text_color));
        accountTabButton.setCompoundDrawablesWithIntrinsicBounds(null, accountTabIdleIcon, null, null);
        accountTabButton.setTextColor(getResources().getColor(R.color.white_text_color));
        alertsTabButton.setCompoundDrawablesWithIntrinsicBounds(null, alertsTabActiveIcon, null, null);
        alertsTabButton.setTextColor(getResources().getColor(R.color.green_accent_color));
        homeTabButton.setCompoundDrawablesWithIntrinsicBounds(null, homeTabIcon, null, null);
        homeTabButton.setTextColor(getResources().getColor(R.color.white_text_color));
    }

    @Override
    public void onClick(View v) {
        // Tabs are numbered in UserSession.selectedTab as account 1, menu 2, alerts 3 and home 4.
        // Each case records whether its tab was already selected, stores its number, then returns
        // early if that tab's fragment is already on top, so a repeated tap does nothing.
        switch (v.getId()) {
            case R.id.account_tab_button: {
                Boolean accountTabClicked = userSession.selectedTab == 1;
                userSession.selectedTab = 1;
                Boolean isAlreadyOnPage = accountTabClicked && MenuListFragment.class.getName().equalsIgnoreCase(getTopFragmentTag());
                // MenuListFragment serves other lists too, so the header must also be "My
                // account". Because of the && short-circuit, the lookup and cast run only when the
                // top tag already names MenuListFragment.
                isAlreadyOnPage = isAlreadyOnPage && "My account".equalsIgnoreCase(((MenuListFragment) getSupportFragmentManager().findFragmentByTag(MenuListFragment.class.getName())).header);
                if (isAlreadyOnPage) return;
                popBackStackUntil(HomeFragment.class);
                highlightAccountTab();
                MenuItem2 menu = null;
                MenuItemList menuItems = MenuNavigator.getInstance().menu;
                if (menuItems != null) {
                    // The first item whose label matches the localized my_account string, ignoring
                    // case, is used. If none matches or no menu is loaded, a generic error toast
                    // appears, but selectedTab is already 1 and the tab is already highlighted.
                    for (MenuItem2 item : menuItems.items) {
                        String title = item.label;
                        if (title != null && title.equalsIgnoreCase(StringUtils.getStringById(R.string.my_account))) {
                            menu = item;
                            break;
                        }
                    }
                }
                if (menu != null) {
                    overlay.setVisibility(View.GONE);
                    idCardLayout.setVisibility(View.GONE);
                    providerListLayout.setVisibility(View.GONE);
                    ArrayList<MenuItem2> children = menu.children.items;
                    presentFragment(MenuListFragment.newInstance(Boolean.TRUE, "My account", children));
                } else {
                    Toast.makeText(this, R.string.alert_Generic_Error_Message, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.alerts_tab_button: {
                Boolean alertTabClicked = userSession.selectedTab == 3;
                userSession.selectedTab = 3;
                Boolean isAlreadyOnPage = alertTabClicked && AlertsFragment.class.getName().equalsIgnoreCase(getTopFragmentTag());
                if (isAlreadyOnPage) return;
                popBackStackUntil(HomeFragment.class);
                overlay.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                providerListLayout.setVisibility(View.GONE);
                AlertsFragment alertsFragment = new AlertsFragment();
                presentFragment(alertsFragment);
                break;
            }
            // Unlike the other tabs, this case does not call popBackStackUntil, so the menu
            // fragment is presented on top of the current stack. Either MenuFragment2 or
            // MenuFragment on top counts as already shown.
            case R.id.menu_tab_button: {
                Boolean menuTabClicked = userSession.selectedTab == 2;
                userSession.selectedTab = 2;
                Boolean isAlreadyOnPage = menuTabClicked && (MenuFragment2.class.getName().equalsIgnoreCase(getTopFragmentTag()) ||
                        MenuFragment.class.getName().equalsIgnoreCase(getTopFragmentTag()));
                if (isAlreadyOnPage) return;
                overlay.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                providerListLayout.setVisibility(View.GONE);
                MenuFragment2 menuFragment = new MenuFragment2();
                presentFragment(menuFragment);
                break;
            }
            case R.id.home_tab_button: {
                Boolean homeTabClicked = userSession.selectedTab == 4;
                userSession.selectedTab = 4;
                Boolean isAlreadyOnPage = homeTabClicked && HomeFragment.class.getName().equalsIgnoreCase(getTopFragmentTag());
                if (isAlreadyOnPage) return;
                popBackStackUntil(HomeFragment.class);
                // Rather than simply showing the ID card, this re-evaluates it, so it appears only
                // for a signed-in session with HomeFragment on top.
                updateIdCardVisibility();
                providerListLayout.setVisibility(View.GONE);
                break;
            }
            case R.id.save_cards_btn:
                // Collapses the ID card sheet and resets its toggle to the id_card label with the
                // show-list arrow, so the sheet reads as closed when IdCardsFragment appears.
                popBackStackUntil(HomeFragment.class);
                idCardSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                showHideIdCardText.setText(getResources().getString(R.string.id_card));
                showHideIdCardText.setCompoundDrawablesWithIntrinsicBounds(null, null, showListIcon, null);
                IdCardsFragment fragment = new IdCardsFragment();
                presentFragment(fragment);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Provider mode uses the default back behavior, then hides the provider list.
        if (isProvider) {
            super.onBackPressed();
            providerListLayout.setVisibility(View.GONE);
        } else {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // A single entry is the last page, so back asks for sign-out confirmation instead of
            // popping it. With zero entries back does nothing.
            if (count == 1) {
                CommonUtils.showSimpleDialog(this, "", getString(R.string.sign_out_dialog),
                        new DialogButtonListener(this, 0), new ClickActionHandler(22));
            } else if (count > 1) {
                String topFragmentName = getTopFragmentTag();
                if (topFragmentName != null) {
                    // Each branch replaces the default pop for one fragment. The claim form starts
                    // SubmitClaimActivity and leaves the stack unchanged. A submitted claim review
                    // reloads audit claims only when claim types are audited, and otherwise back
                    // has no effect there.
                    if (ClaimFormFragment.class.getName().equalsIgnoreCase(topFragmentName)) {
                        startActivity(new Intent(this, SubmitClaimActivity.class));
                    } else if (ReviewSubmittedClaimFragment.class.getName().equalsIgnoreCase(topFragmentName)) {
                        if (ClaimManager.getInstance().claimTypesState != null && ClaimManager.getInstance().claimTypesState.isAudited) {
                            ClaimManager.getInstance().loadAuditClaims(DialogUtils.createCallback(this, new MultiActionCallback(this, 23)));
                        }
                    } else if (ReviewClaimAuditFragment.class.getName().equalsIgnoreCase(topFragmentName)) {
                        // A pending cancel shows a confirm popup. Only otherwise does back pop
                        // normally.
                        Boolean isPendingCancel = ClaimManager.getInstance().isPendingCancel;
                        if (isPendingCancel) {
                            CommonUtils.noResultFoundPopup(this, StringUtils.fromHtmlCompat("<b>" + getString(R.string.review_claim_with_expense_cancelled_title) + "</b>"),
                                    getString(R.string.review_claim_with_expense_cancelled_message), getString(R.string.cancel), getString(R.string.btn_continue), new DialogButtonListener(this, 1));
                        } else {
                            super.onBackPressed();
                        }
                    } else if (ProvidersWithLocationFragment.class.getName().equalsIgnoreCase(topFragmentName)) {
                        // With the provider sheet expanded, the first back press only collapses
                        // it. The next one hides the overlay and list and pops the fragment.
                        if (providerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            collapseProviderList();
                        } else {
                            overlay.setVisibility(View.GONE);
                            providerList.setVisibility(View.GONE);
                            super.onBackPressed();
                        }
                    } else if (DeclarationConfirmationFragment.class.getName().equalsIgnoreCase(topFragmentName)) {
                        // Leaving the declaration confirmation reloads the dependent declaration,
                        // with no direct pop here.
                        AccountManager.getInstance().loadDependentDeclaration(DialogUtils.createCallback(this, new HomeNavigationAction(this, 1)));
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    public final void collapseProviderList() {
        // Resets the toggle to the show_list label and arrow so it matches the collapsed sheet.
        providerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        showHideProviderListText.setText(getResources().getString(R.string.show_list));
        showHideProviderListText.setCompoundDrawablesWithIntrinsicBounds(null, null, showListIcon, null);
    }

    public final void updateAlertsTabIcon(int newAlerts) {
        // Zero picks the active icon and any other value, negatives included, picks the idle one,
        // so 0 shows alertsTabActiveIcon and 5 shows alertsTabIdleIcon. The text colour is green
        // in both cases.
        if (newAlerts == 0) {
            alertsTabButton.setCompoundDrawablesWithIntrinsicBounds(null, alertsTabActiveIcon, null, null);
            alertsTabButton.setTextColor(getResources().getColor(R.color.green_accent_color));
        } else {
            alertsTabButton.setCompoundDrawablesWithIntrinsicBounds(null, alertsTabIdleIcon, null, null);
            alertsTabButton.setTextColor(getResources().getColor(R.color.green_accent_color));
        }
    }

    public final void updateIdCardVisibility() {
        Boolean isLoggedIn = userSession.authState.loggedIn;
        // Visible only when signed in and the top fragment tag exactly equals HomeFragment's class
        // name. Any other fragment on top hides the card.
        boolean display = isLoggedIn && HomeFragment.class.getName().equals(getTopFragmentTag());
        ViewBindings.setVisible(idCardLayout, display);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Each request code leads to one follow-up: plan
        // selection after a pop, the progress indicator, a direct-deposit reload, recent claims,
        // claim types, or discretionary claims.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 22:
                    popBackStack();
                    presentFragment(new PlanSelectionFragment());
                    break;
                case 24:
                    sessionController.setProgressVisible(true);
                    break;
                case 1001:
                    Bundle extras = data.getExtras();
                    // A true isUpdateDD extra ends the handling with no reload. Missing extras or
                    // a missing key count as false.
                    boolean isUpdateDD = (extras != null) && extras.getBoolean("isUpdateDD", false);
                    if (isUpdateDD) {
                        return;
                    }
                    sessionController.loadDirectDeposit(DialogUtils.createCallback(this, new ActionDispatcher(this, 24)));
                    break;
                case 4668:
                    presentFragment(new RecentClaimsFragment());
                    break;
                case 25:
                    ClaimManager manager = ClaimManager.getInstance();
                    manager.loadClaimTypesWithRejection(this, new PageLoadedRunnable(this, 9), false);
                    break;
                case 1010:
                    // manager is declared in case 25, and that declaration is in scope across the
                    // whole switch block but is not initialized here, so this case must assign it
                    // before using it.
                    manager = ClaimManager.getInstance();
                    manager.loadDiscretionaryClaims(DialogUtils.createDispatchCallback(this,
                            new CallbackDispatcher(3, manager, this)));
                    break;
            }
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Clearing the flag stops the audit popup in onCreate from appearing while the user is
        // away from the app.
        UserSession.getInstance().isForeground = Boolean.FALSE;
    }

    public final void showSignOutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(R.string.sign_out_message);
        dialog.setPositiveButton(R.string.alert_OK, new AuditCancelListener(this, 3));
        dialog.setNegativeButton(R.string.alert_Cancel, new DialogDismissClickListener(1));
        Dialog signOutDialog = dialog.create();
        Activity currentActivity = MemberServicesApp.instance.currentActivity;
        // The dialog is built on this activity, but it is shown only if the application's tracked
        // current activity exists and is not finishing. Otherwise it is never displayed.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            signOutDialog.show();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only delegates to the superclass. Fragment restoration itself relies on onCreate
        // skipping the HomeFragment add when state exists.
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public final void onRequestPermissionsResult(int requestcode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestcode, permissions, grantResults);
        // Request 1440 is routed by string flags on ProviderManager. The direct-bill flag is
        // checked first, and each flag is reset to "false" before acting so the follow-up runs
        // once per request.
        if ((requestcode == 1440) && (ProviderManager.getInstance().getDirectBillProviderLookupFragment().equalsIgnoreCase("true"))) {
            ProviderManager.getInstance().setDirectBillProviderLookupFragment("false");
            DialogUtils.showProgressDialog(this, new AlphaOnlyRule(26), true);
            // Shows a progress dialog, then loads the provider type list, with a new
            // DirectBillProviderLookUpFragment and this activity passed to the callback.
            ProviderManager.getInstance().getProviderTypeListRequest(new ProviderLookupCallback(new DirectBillProviderLookUpFragment(), HomeActivity.this));
        } else if ((requestcode == 1440) && (ProviderManager.getInstance().getTortaVioMapFragment().equalsIgnoreCase("true")) && (ProviderManager.getInstance().getTortaVioMapFragmentRef() != null)) {
            ProviderManager.getInstance().setTortaVioMapFragment("false");
            TortaVioMapFragment ref = ProviderManager.getInstance().getTortaVioMapFragmentRef();
            // The stored map fragment is marked as granted before getDeviceLocation is called on
            // it.
            ref.setLocationPermissionGranted(true);
            ref.getDeviceLocation();
        }
    }

    public final void refreshProviderList() {
        // The list is created on the first call. Features are copied in on every call, and
        // a missing collection leaves the list empty.
        if (providerFeatures == null)
            providerFeatures = new ArrayList<>();
        // A collection holding three features leaves the list with exactly three. A null
        // collection leaves it empty, not holding stale entries.
        providerFeatures.clear();
        if (ProviderManager.getInstance().getFeatureCollection() != null)
            providerFeatures.addAll(ProviderManager.getInstance().getFeatureCollection().features());
        // The adapter wraps the same list instance on every call, so later refreshes only need
        // notifyDataSetChanged.
        if (providerAdapter == null) {
            providerAdapter = new ProviderListAdapter(providerFeatures, this);
            providerList.setAdapter(providerAdapter);//set adapter to recycle view
        }
        providerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-evaluated on every resume, since the top fragment or sign-in state may have changed
        // while the activity was paused.
        updateIdCardVisibility();
        ClaimManager manager = ClaimManager.getInstance();
        // A one-shot flag: it is cleared before navigating so later resumes do not open recent
        // claims again, and the ID card is hidden because HomeFragment is no longer on top.
        if (manager.isDiscretionaryLoaded) {
            manager.isDiscretionaryLoaded = false;
            popBackStackUntil(HomeFragment.class);
            presentFragment(new RecentClaimsFragment());
            ViewBindings.setVisible(idCardLayout, false);
        }
    }

    /**
     * Lets the static hideIdCardAndGoBack run Activity's default back handling without entering
     * this class's override. Being in the same class, it can call this private method.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
