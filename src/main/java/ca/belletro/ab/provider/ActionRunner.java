/*
 * Routes several unrelated callback interfaces through one object: the constructor stores a target
 * and an integer kind, and every interface method casts target to the type it needs. provide,
 * onErrorChanged and onItemSelected ignore kind, while run switches on it. Each kind must
 * therefore be paired with a target, and a value, of the matching type, or a ClassCastException
 * follows. Kinds with no case of their own, such as 1 and 6, reach the default branch.
 */
package ca.belletro.ab.provider;

import app.account.AccountManager;

import app.actions.MultiActionCallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import callbacks.ValueCallback;

import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.custom_view.TutorialView;

import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.compat.LocationEngineImpl;
import com.mapbox.common.location.compat.LocationEngineImpl$liveTrackingObserver$1;

import factories.ValueFactory;

import app.menu.SingleValueForm;

import app.fragments.AlertsAdapter;
import app.fragments.AlertsEditFragment;
import app.fragments.AlertsFragment;
import app.fragments.LandingFragment;
import app.fragments.NoAccessFragment;
import app.fragments.PostLoginCallback;

import java.util.List;

import app.callbacks2.Resolver;

import app.session.IdCardManager;

import analytics.ActionRunnable;

import app.util.DialogUtils;
import app.util.FlagPair;

import app.validation.FieldErrorListener;

// Shared callback whose behaviour is selected by kind and applied to the wrapped target.
public final class ActionRunner implements ValueCallback, DropDown.OnSelected,
        FieldErrorListener, Resolver.Provider, Expected.Action {
    /**
     * Read only by run to pick a branch; the other callbacks behave the same for every kind.
     */
    public final int kind;
    /**
     * Its required runtime type depends on kind and on which interface method is invoked.
     */
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object provide() {
        return ((ValueFactory) this.target).create();
    }

    /**
     * Re-checks the whole form on any error change, so the right button is enabled only when no
     * field is invalid; the layout argument is not inspected.
     */
    @Override
    public final void onErrorChanged(TextInputLayout textInputLayout) {
        NoAccessFragment this_run = (NoAccessFragment) this.target;
        this_run.binding.buttonLayout.setRightButtonEnabled(!this_run.formValidator.hasInvalidFields());
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem dropDownItem, int i) {
        DirectBillProviderLookUpFragment.handleProvinceSelected((DirectBillProviderLookUpFragment) this.target, dropDownItem, i);
    }

    /**
     * The expected type of value depends on kind: String for 0, SingleValueForm for 2,
     * BaseActivity for 7 and 9, and LocationError for the default; kinds 3, 4, 5 and 8 ignore it.
     */
    @Override
    public final void run(Object value) {
        switch (this.kind) {
            case 0:
                ProviderManager.storeTelusProviderUrl((ProviderManager) this.target, (String) value);
                return;
            case 2:
                ((IdCardManager) this.target).walletPass = (SingleValueForm) value;
                return;
            case 3:
                TutorialView tutorialView = (TutorialView) this.target;
                tutorialView.completed = true;
                return;
            case 4:
                AlertsEditFragment alertsEditFragment = (AlertsEditFragment) this.target;
                alertsEditFragment.fetchAlerts();
                return;
            case 5:
                AlertsFragment alertsFragment = (AlertsFragment) this.target;
                // Notifications come from the AccountManager singleton, not from value, so the
                // list shown is whatever that singleton last stored.
                List<StatementNotification> notifications = AccountManager.getInstance().statementNotification.getNotifications();
                // An empty list shows the no-alerts text and hides the recycler; a non-empty list
                // does the opposite.
                if (notifications.isEmpty()) {
                    alertsFragment.noAlertInfoText.setVisibility(View.VISIBLE);
                    alertsFragment.alertsRecycler.setVisibility(View.GONE);
                } else {
                    alertsFragment.noAlertInfoText.setVisibility(View.GONE);
                    alertsFragment.alertsRecycler.setVisibility(View.VISIBLE);
                }
                ((HomeActivity) alertsFragment.getActivity()).disableInteraction();
                AccountManager.getInstance().loadUnreadCount(DialogUtils.wrapCallback((BaseActivity) alertsFragment.getActivity(), new MultiActionCallback(alertsFragment, 26)));
                alertsFragment.alertsRecycler.setAdapter(new AlertsAdapter(alertsFragment, notifications));
                alertsFragment.alertsRecycler.setNestedScrollingEnabled(true);
                return;
            case 7:
                LandingFragment landingFragment = (LandingFragment) this.target;
                Context context = (BaseActivity) value;
                PackageManager packageManager = context.getPackageManager();
                FlagPair flagPair = null;
                // Any failure reading this package's info yields FlagPair(false, false), which
                // later forces the web URL.
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo("ca.belletro.ab", PackageManager.GET_META_DATA);
                    PackageInfo packageInfo = packageManager.getPackageInfo("ca.belletro.ab", 0);
                    flagPair = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new FlagPair(true, applicationInfo.enabled) : new FlagPair(true, applicationInfo.enabled);
                } catch (Exception unused) {
                    flagPair = new FlagPair(false, false);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(!flagPair.first || !flagPair.second ? "https://play.google.com/store/apps/details?id=" : "market://details?id=");
                sb.append("ca.belletro.ab");
                String format = String.format("%s", sb.toString());
                try {
                    landingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format)));
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=ca.belletro.ab");
                    landingFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                }
            case 8:
                PostLoginCallback postLoginCallback = (PostLoginCallback) this.target;
                Fragment fragment = postLoginCallback.fragment;
                // getActivity returns null once the fragment is detached, and then nothing is
                // scheduled; otherwise ActionRunnable kind 10 runs on the UI thread.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ActionRunnable(fragment, 10));
                    return;
                }
                return;
            case 9:
                ValueCallback valueCallback = (ValueCallback) this.target;
                BaseActivity activity = (BaseActivity) value;
                // A null target is skipped silently instead of throwing.
                if (valueCallback != null) {
                    valueCallback.run(activity);
                    return;
                }
                return;
            default:
                // Any other kind passes target and value to this static method, so value must be a
                // LocationError here.
                LocationEngineImpl$liveTrackingObserver$1.b((LocationEngineImpl) this.target, (LocationError) value);
                return;
        }
    }
}
