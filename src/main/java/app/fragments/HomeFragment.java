/*
 * Builds the member home screen from the session's cached profile. onCreateView restyles the host
 * HomeActivity's tab buttons, asks its session controller to load personal info, lays the menu out
 * as a two-column vertical grid, and shows or hides the spending, plan-change and holiday cards
 * based on profile and version-check flags. It then scans the menu list to decide whether to hide
 * the add-claims button, binds HomeMenuAdapter, and registers a channel-id handler on the app
 * object, which onDestroy clears. requestSpendingAccount is the shared entry point for the health
 * and wellness card listeners.
 */
package app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountBenefitMenuRequest;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.profile.api.SendPushNotificationRequest;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.actions.ActionDispatcher;
import app.actions.AuditCancelListener;
import app.benefits.FormHolder;
import app.benefits.state.SpendingAccountRepository;
import app.callback.CompletionCallback;
import app.claims.ClaimActionHandler;
import app.databinding.CardListBinding4;
import app.menu.HomePageTexts;
import app.menu.MemberProfile;
import app.menu.MenuItem2;
import app.menu.MenuItemList;
import app.menu.MenuNavigator;
import app.menu.VersionCheck;
import app.util.ActivityOutcomeHandler;
import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.StringUtils;
import ui.dialog.SwitchingClickListener;
import profile.state.PushNotificationCallback;
import profile.state.UACredentialsStore;
import app.home.ProfileLoader;
import app.session.UserSession;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    /**
     * Name used in the greeting; it stays empty when the profile has no first name, and
     * greetingFor then leaves the name out.
     */
    public String userName = "";
    public MemberProfile homeData;
    public CardListBinding4 binding;
    /**
     * Column count for the grid layout managers; it is -1 until onCreateView sets it to 2.
     */
    public int gridColumns = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Profile taken from UserSession.getInstance(); the card logic below reads its flags
        // directly.
        homeData = UserSession.getInstance().memberProfile;
        binding.itemsList.setNestedScrollingEnabled(false);
        if (getActivity() != null) {
            HomeActivity activity = (HomeActivity) getActivity();
            // Each time the view is created, the home tab gets the policy icon and the green
            // accent color, while the menu and account tabs are reset to white text.
            Drawable top = activity.policyIcon;
            activity.menuTabButton.setCompoundDrawablesWithIntrinsicBounds(null, activity.menuTabIcon, null, null);
            activity.menuTabButton.setTextColor(getActivity().getResources().getColor(R.color.white_text_color));
            activity.accountTabButton.setCompoundDrawablesWithIntrinsicBounds(null, activity.accountTabIdleIcon, null, null);
            activity.accountTabButton.setTextColor(getActivity().getResources().getColor(R.color.white_text_color));
            activity.homeTabButton.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            activity.homeTabButton.setTextColor(getActivity().getResources().getColor(R.color.green_accent_color));


            // The activity's session controller loads the personal info for the loader each time
            // the view is created.
            ProfileLoader profileLoader = new ProfileLoader(activity);
            activity.sessionController.loadPersonalInfo(profileLoader);
            ((HomeActivity) getActivity()).updateIdCardVisibility();

        }

        // Fills the parent and leaves a 100-pixel bottom margin on the scroll view.
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 100);
        binding.scrollView.setLayoutParams(layoutParams);

        if (homeData != null && homeData.firstName != null) userName = homeData.firstName;
        gridColumns = 2;
        // The switch is on a fixed constant, so only the GRID_VERTICAL case runs: a vertical
        // GridLayoutManager with gridColumns (2) columns, set only while the fragment is added.
        switch (BaseListFragment.LayoutType.GRID_VERTICAL) {
            case LINEAR_HORIZONTAL:
                if (isAdded())
                    binding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                break;
            case LINEAR_VERTICAL:
                if (isAdded())
                    binding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                break;
            case GRID_HORIZONTAL:
                if (isAdded())
                    binding.itemsList.setLayoutManager(new GridLayoutManager(getActivity(), gridColumns, GridLayoutManager.HORIZONTAL, false));
                break;
            case GRID_VERTICAL:
                if (isAdded())
                    binding.itemsList.setLayoutManager(new GridLayoutManager(getActivity(), gridColumns, GridLayoutManager.VERTICAL, false));
                break;
            case STAGGERED_GRID_HORIZONTAL:
                if (isAdded())
                    binding.itemsList.setLayoutManager(new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.HORIZONTAL));
                break;
            case STAGGERED_GRID_VERTICAL:
                if (isAdded())
                    binding.itemsList.setLayoutManager(new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL));
                break;
        }
        // definedContributions decides whether the spending-account container shows at all; when
        // it does, each of the two cards hides itself if its text is null or empty.
        if (!homeData.definedContributions) {
            binding.container.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);

            HomePageTexts homePage = homeData.homePage;
            String hsaText = (String) homePage.hsaText;


            if (hsaText == null || hsaText.length() == 0) {
                binding.thirdCard.setVisibility(View.GONE);
            } else {
                binding.amountText.setText((String) homePage.hsaText);
                String creditsAvailable = (String) homePage.hsaCreditsAvailable;
                // A minus sign anywhere in the credit amount is replaced by a fixed line; for
                // example "-$12.50" displays "Credits available: $0.00".
                if(creditsAvailable.contains("-")) {
                    binding.subtitleText.setText("Credits available: $0.00");
                } else {
                    binding.subtitleText.setText(creditsAvailable);
                }
            }


         String actionText = (String) homePage.wsaText;

            if (actionText == null || actionText.length() == 0) {
                binding.actionCard.setVisibility(View.GONE);
            } else {
                binding.actionText.setText(actionText);
                String wsaCreditsAvailable = (String) homePage.wsaCreditsAvailable;
                // Same negative-amount rule as the health card.
                if(wsaCreditsAvailable.contains("-")) {
                    binding.noteText.setText("Credits available: $0.00");
                } else {
                    binding.noteText.setText(wsaCreditsAvailable);
                }
            }


            // The health card opens the HEALTH account and the action card the WELLNESS account,
            // both through requestSpendingAccount.
            binding.thirdCard.setOnClickListener(new HealthAccountClickListener(this));
            binding.actionCard.setOnClickListener(new WellnessAccountClickListener(this));
        }
        // A pending plan change shows the form card. Until the prompt is handled, it also opens a
        // warning dialog with Close and Respond buttons.
        if (homeData.pendingBeltaLixChange) {
            binding.secondCard.setVisibility(View.VISIBLE);
            FormHolder formHolder = homeData.travelCoverage;
            // Sets the card text from the holder's message and name, with a
            // BaseActivityClickListener attached that opens the review dialog.
            AppConstants.setClickableText(getActivity(), binding.totalText, (String) formHolder.message, (String) formHolder.name, false, true, new BaseActivityClickListener(this));
            if (!homeData.promptHandled) {
                FragmentActivity activity = getActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
                builder.setTitle((String) formHolder.payload);
                builder.setMessage((String) formHolder.cause);
                builder.setNegativeButton(R.string.close, new SwitchingClickListener(this, 4));
                builder.setPositiveButton(R.string.respond, new AuditCancelListener(this, 4));

                builder.create();
                builder.show();
            }
        } else {
            binding.secondCard.setVisibility(View.GONE);
        }
        MenuNavigator menuNavigator = MenuNavigator.getInstance();
        ArrayList<MenuItem2> menuItemsList = menuNavigator.getMenuItems(true);
        // The value picks the greeting: 0 to 11 gives morning, 12 to 17 afternoon, 18 to 23
        // evening, and anything else falls back to morning. For example, 14 gives the
        // goodAfternoon string followed by the user's name.
        int timeOfDay = CommonUtils.getTimeOfDay();
        binding.headerText.setText(timeOfDay >= 0 && timeOfDay < 12 ? greetingFor(R.string.goodmorning) : timeOfDay >= 12 && timeOfDay < 18 ? greetingFor(R.string.goodAfternoon) : (timeOfDay >= 10 && timeOfDay < 24) ? greetingFor(R.string.goodEvening) : greetingFor(R.string.goodmorning));
        String actionText = getString(R.string.userActionText);
        // During the grace period, the limited-view notice and the termination date are put in
        // front of the HTML action text, separated from it by two <br> tags.
        if (homeData.menuItem.isInGracePeriod()) {
            actionText = new StringBuilder().append(MemberServicesApp.instance.getString(R.string.limited_view_for_grace)).append(" ")
                    .append(homeData.terminationDate).append(".<br><br>")
                    .append(actionText).toString();
        }
        // Html.fromHtml(String) is deprecated from API 24 (N), so the overload with a flag is used
        // there and the single-argument form on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.labelText.setText(Html.fromHtml(actionText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.labelText.setText(Html.fromHtml(actionText));
        }

        VersionCheck versionCheck = UserSession.getInstance().versionCheck;
        // The holiday card and divider are only ever made visible here; when the flag is off they
        // keep the visibility the layout gives them.
        if (versionCheck.showHolidayHours) {
            String holiday = "<b>" + getString(R.string.holiday_closure_header) + ":</b> " + versionCheck.holidayHoursText;
            binding.firstCard.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.valueText.setText(Html.fromHtml(holiday, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.valueText.setText(Html.fromHtml(holiday));
            }
        }


        boolean submitClaimPresent = false;
        boolean providerSearch = false;
        int index = 0;
        // One pass over the top-level menu: a Claims item with a submitClaims child sets
        // submitClaimPresent, any Providers item sets providerSearch, and Benefits children
        // labelled Balance get a registered-trademark sign appended. A label already changed to
        // "Balance®" no longer matches, so the sign is not added twice.
        while (index < menuItemsList.size()) {
            MenuItem2 menuItem1 = menuItemsList.get(index);
            if (menuItem1.menuId.equalsIgnoreCase("Claims")) {
                MenuItemList children = menuItem1.children;
                for (MenuItem2 childItem : children.items) {
                    if (childItem.subMenuId.equalsIgnoreCase("submitClaims")) {
                        submitClaimPresent = true;
                    }

                }

            } else if (menuItem1.menuId.equalsIgnoreCase("Benefits")) {
                MenuItemList children = menuItem1.children;
                for (MenuItem2 childItem : children.items) {
                    String label = childItem.label;
                    if (label.equalsIgnoreCase("Balance")) {
                        label = label + "\u00ae";
                        childItem.label = label;
                    }
                }
            } else if (menuItem1.menuId.equalsIgnoreCase("Providers")) {
                providerSearch = true;
            }
            index++;
        }


        // Only when the menu lacks claim submission or provider search, and the member has no
        // defined contributions, is the add-claims button hidden and the account and alerts tab
        // buttons given wrap-content params with 25-unit margins.
        if (!submitClaimPresent || !providerSearch)
                {
                    if (!homeData.definedContributions) {
                            HomeActivity activity = (HomeActivity) getActivity();
                            activity.addClaimsButton.setVisibility(View.GONE);
                            ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams1.setMarginEnd(25);
                            activity.accountTabButton.setLayoutParams(layoutParams1);
                            layoutParams1.setMarginStart(25);
                            activity.alertsTabButton.setLayoutParams(layoutParams1);
                        }
                    }
        HomeMenuAdapter adapter = new HomeMenuAdapter(this, menuItemsList);
        binding.itemsList.setAdapter(adapter);

        MemberServicesApp instance = MemberServicesApp.instance;
        // The app object keeps this handler until onDestroy registers null in its place.
        instance.registerChannelIdListener(new ClaimActionHandler(this, 25));

        return binding.getRoot();
    }

    /**
     * Opens a dialog through DialogUtils and keeps its outcome handler, empties the repository's
     * cached menu for this type, and makes that handler the repository listener. Only after these
     * steps does it start the benefit menu request, passing the repository's shared menu callback,
     * the type and the type's string value.
     */
    public static void requestSpendingAccount(HomeFragment home, SpendingAccountType spendingType) {

        SpendingAccountRepository spendingAccountRepository = SpendingAccountRepository.getInstance();
        String SPending = spendingType.getValue();
        ActivityOutcomeHandler spendingTypes = DialogUtils.showDialog(home.getActivity(),
                new ActionDispatcher(spendingType, 25));
        spendingAccountRepository.benefitMenus.put(spendingType, null);
        spendingAccountRepository.listener = spendingTypes;
        new SpendingAccountBenefitMenuRequest(spendingAccountRepository.menuCallback, spendingType, SPending);
    }

    /**
     * Formats the greeting from a string resource and userName: with the name "Ann" and a resource
     * reading "Hello", the result is "Hello, Ann!", and a blank name gives "Hello!".
     */
    public final String greetingFor(int resId) {
        return StringUtils.isBlank(userName) ? String.format("%s!", getString(resId)) :
                String.format("%s, %s!", getString(resId), userName);
    }


    @Override
    public void onDestroy() {
        MemberServicesApp instance = MemberServicesApp.instance;
        // Replaces the handler registered in onCreateView with null before the fragment is
        // destroyed.
        instance.registerChannelIdListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The "landing_page_opened" feedback event is engaged on every resume, before the
        // superclass call.
        Apptentive.engage("landing_page_opened");
        super.onResume();
    }

    @Override
    public void onStop() {
        // The ID card is hidden whenever this screen stops, but only if the host is a
        // HomeActivity.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideIdCard();
        }
        super.onStop();
    }

    /**
     * Runnable that, when given non-null text and while the fragment is attached to an activity,
     * sends a push-notification request with the app's enabled flag. The PushNotificationCallback
     * gets the UACredentialsStore, the same flag, and a callback that ignores both results.
     */
    public static final class PushNotificationTask implements Runnable {
        public final String text;
        public final HomeFragment home;

        public PushNotificationTask(HomeFragment home, String text) {
            this.home = home;
            this.text = text;
        }

        @Override
        public void run() {
            if (text != null && home.getActivity() != null) {
                boolean enabled = MemberServicesApp.instance.enabled;
                UACredentialsStore uaCredentialsStore = UACredentialsStore.getInstance();
                CompletionCallback callback = new EmptyPushCallback();
                new SendPushNotificationRequest(enabled, new PushNotificationCallback(uaCredentialsStore, enabled, callback));
            }
        }

        /**
         * Both results are ignored, so a failed push request has no visible effect here.
         */
        public static final class EmptyPushCallback implements CompletionCallback {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(ABCError e) {
            }

        }

    }
    public static final int NO_FLAGS = 0;

}
