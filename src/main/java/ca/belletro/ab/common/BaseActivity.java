/*
 * Gives the app's activities a shared base: a blocking loading overlay, fragment swaps into a
 * container chosen by the subclass, and sign-out that resets the session singletons. onCreate sets
 * the secure window flag on release builds, builds the default overlay, and may sign out a
 * recreated activity. onSaveInstanceState keeps only the serialized menu model, which
 * onRestoreInstanceState and signOutIfAppClosed put back on the MenuNavigator singleton.
 * presentFragment and presentFragmentAdd name back stack entries by fragment class name, so
 * getTopFragmentTag and popBackStackUntil can find them. The Apptentive callback is registered in
 * onResume and removed in onPause.
 */
package ca.belletro.ab.common;

import app.menu.MenuItemList;
import app.menu.MenuNavigator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.ApptentiveActivityInfo;

import app.util.PermissionUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.BlockingLoadingOverlayBuilder;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.HomeActivityBlockedOrGraceMember;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

import app.session.UserSession;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity implements ApptentiveActivityInfo {

    /**
     * Intent extra key that navigateToHomeActivity puts on the HomeActivity intent, always with
     * the value false.
     */
    public static final String IS_PROVIDER = "isProvider";
    /**
     * Bundle key under which the menu model is saved and later read back.
     */
    private static String MENU_ITEMS = "MenuItems";
    private PermissionUtils.PermissionListener requestPermissionsResults;
    /**
     * Set in onCreate and rebuilt after each permission result, so it is non-null from onCreate on
     * unless setLoadingOverlayDialog replaces it.
     */
    private Dialog loadingOverlayDialog;

    // Resets the session and menu state and the cookies, then restarts at the landing page
    public void clearAndReturnToLandingScreen() {
        UserSession.instance = new UserSession();
        MenuNavigator.instance = new MenuNavigator();
        BaseRequest.resetJsessionIdAndWlAuthcookieJsessionId();
        // The callbacks are nested so the landing page starts only after both persistent and
        // session cookies are removed. CLEAR_TOP drops any activities above an existing landing
        // page in the task.
        CookieManager.getInstance().removeAllCookies(b -> CookieManager.getInstance().removeSessionCookies(bb -> {
            Intent intent = new Intent(this, LandingPageActivity.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }));
    }

    /**
     * FLAG_SECURE hides the window content in the recent-apps preview and blocks screenshots.
     * onCreate sets it only on release builds.
     */
    void disableTaskSwitcherScreenPreview () {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void createDefaultOverlayDialog() {
        loadingOverlayDialog =
                BlockingLoadingOverlayBuilder
                .create(this)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.onReleaseBuild(() -> disableTaskSwitcherScreenPreview());
        createDefaultOverlayDialog();
        // Reads the menu back from the bundle, so it must run after super.onCreate has received
        // savedInstanceState.
        signOutIfAppClosed(savedInstanceState);
    }

    /**
     * Disable touch interaction so it will prevent further taps.
     */
    public void disableInteraction() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    /**
     * Undoes disableInteraction by clearing FLAG_NOT_TOUCHABLE, so taps reach the window again.
     */
    public void enableInteraction() {
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    public void showProgressBar() {
        loadingOverlayDialog.show();
    }

    /**
     * A visible overlay is cancelled before the field is replaced; otherwise it would stay on
     * screen with no reference left to dismiss it.
     */
    public void setProgressOverlay(BlockingLoadingOverlayBuilder progressBuilder) {
        if (loadingOverlayDialog.isShowing()) {
            loadingOverlayDialog.cancel();
        }
        loadingOverlayDialog = progressBuilder.build();
    }

    public void hideProgressBar() {
        loadingOverlayDialog.dismiss();
    }

    /**
     * Subclasses return the ID of the view that switchToFragment and switchToFragmentAdd place
     * fragments into.
     */
    public abstract int getContainerId();

    /**
     * Adds no back stack entry, so pressing back does not revert to an empty container.
     */
    public <T extends Fragment> void setFirstFragmentInActivity(T fragment) {
        presentFragment(fragment, false);
    }

    public PermissionUtils.PermissionListener getRequestPermissionsResults() {
        return null;
    }
    public void setRequestPermissionsResults(PermissionUtils.PermissionListener permissionListener) {
    }

    @Override
    public void onDestroy() {
        // Dismissing keeps the dialog window from outliving the activity. The null check covers a
        // null passed to setLoadingOverlayDialog.
        if (loadingOverlayDialog != null)
            loadingOverlayDialog.dismiss();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        Apptentive.unregisterApptentiveActivityInfoCallback();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Apptentive.registerApptentiveActivityInfoCallback(this);
    }

    /**
     * Animations are set only when the change goes on the back stack. The tag names both the
     * fragment and its back stack entry, and replace removes the fragments already in the
     * container.
     */
    public void switchToFragment(Fragment fragment, boolean appendToBackStack, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (appendToBackStack) {
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        }
        fragmentTransaction.replace(getContainerId(), fragment, tag);
        if (appendToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    /**
     * Unlike switchToFragment, add keeps earlier fragments underneath and gives the fragment no
     * tag. Only the back stack entry gets the name.
     */
    private void switchToFragmentAdd(Fragment fragment, boolean appendToBackStack, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (appendToBackStack) {
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        }
        fragmentTransaction.add(getContainerId(), fragment);
        if (appendToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    /**
     * A null fragment is ignored, and onPreCommit is not run either. For a non-null fragment,
     * onPreCommit runs first, then the fragment replaces the container under a tag equal to its
     * fully qualified class name.
     */
    public <T extends Fragment> void presentFragment(T fragment, boolean appendToBackStack, Runnable onPreCommit) {
        if (fragment != null) {
            if (onPreCommit != null) {
                onPreCommit.run();
            }
            switchToFragment(fragment, appendToBackStack, fragment.getClass().getName());
        }
    }

    public <T extends Fragment> void presentFragmentAdd(T fragment, boolean appendToBackStack, Runnable onPreCommit) {
        if (fragment != null) {
            if (onPreCommit != null) {
                onPreCommit.run();
            }
            switchToFragmentAdd(fragment, appendToBackStack, fragment.getClass().getName());
        }
    }

    public <T extends Fragment> void presentFragment(T fragment, boolean appendToBackStack) {
        presentFragment(fragment, appendToBackStack, null);
    }

    /**
     * Runs the callback itself and passes null on, so the callback runs once and before the
     * null-fragment check.
     */
    public <T extends Fragment> void presentFragment(T fragment, Runnable onPreCommit) {
        onPreCommit.run();
        presentFragment(fragment, true, null);
    }

    /**
     * By default the fragment goes on the back stack with animations.
     */
    public <T extends Fragment> void presentFragment(T fragment) {
        presentFragment(fragment, true, null);
    }

    public void popBackStack() {
        try {
            // Calls the fragment manager's noteStateNotSaved by reflection to clear its
            // saved-state mark, so the pop below is not rejected after onSaveInstanceState. A
            // failure here is printed and the pop is still tried.
            Method dispatchMethod =
                    getSupportFragmentManager().getClass().getDeclaredMethod("noteStateNotSaved");
            dispatchMethod.setAccessible(true);
            dispatchMethod.invoke(getSupportFragmentManager());
        } catch (Exception ignored) { ignored.printStackTrace(); }

        try {
            getSupportFragmentManager().popBackStack();
        } catch (Exception ignored) { }
    }

    // Method to get the tag of the top fragment in the FragmentManager's FragmentStack
    public String getTopFragmentTag() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Back stack indices run from oldest to newest. With three entries, index 2 is the top,
        // and its name is the tag given to addToBackStack.
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        try {
            FragmentManager.BackStackEntry topTransaction = fragmentManager.getBackStackEntryAt(count - 1);
            // An entry added without a name also yields null here.
            if (topTransaction == null) return null;
            return topTransaction.getName();
        } catch (Exception e) {
            return null;
        }
    }

    // Allows us to get out partway down a fragment stack.
    public void popBackStackUntil(Class<? extends Fragment> clazz, boolean inclusive) {
        String tag = clazz.getName();
        // Inclusive passes 1, which also pops the named entry; otherwise 0 is passed. The tag
        // matches because presentFragment names back stack entries by class name.
        getSupportFragmentManager().popBackStack(tag, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void popBackStackUntil(Class<? extends Fragment> name) {
        try {
            // Any exception from the pop is swallowed, so a missing entry is a no-op. The named
            // entry stays on top.
            popBackStackUntil(name, false);
        } catch (Exception ignored){}
    }


    @Override
    public android.app.Activity getApptentiveActivityInfo() {
        return this;
    }

    public void setLoadingOverlayDialog(Dialog loadingOverlayDialog) {
        this.loadingOverlayDialog = loadingOverlayDialog;
    }

    public Dialog getLoadingOverlayDialog() {
        return loadingOverlayDialog;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState){
        // Puts the menu model written by onSaveInstanceState back on the MenuNavigator singleton.
        MenuItemList menuModel = (MenuItemList) savedInstanceState.getSerializable(MENU_ITEMS);
        MenuNavigator.getInstance().menu = menuModel;
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Both sign-out methods show an acknowledgement dialog and pass clearAndReturnToLandingScreen
     * as its callback.
     */
    public void signOutBecauseOfLowMemory() {
        CommonUtils.showSimpleAcknowledgeDialog(
            this,
            this.getString(R.string.time_out_title),
            this.getString(R.string.time_out_message),
            this::clearAndReturnToLandingScreen
        );
    }

    public void signOutWithGeneralError() {
        CommonUtils.showSimpleAcknowledgeDialog(
            this,
            this.getString(R.string.general_error_title),
            this.getString(R.string.general_error_account_and_document),
            this::clearAndReturnToLandingScreen
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The menu is captured before super runs, because the bundle is cleared below.
        MenuItemList menuModel = MenuNavigator.getInstance().menu;
        UserSession.getInstance();
        super.onSaveInstanceState(outState);
        // The bundle is emptied after the superclass has written into it, so the superclass's saved
        // state is discarded and only the menu model is kept.
        outState.clear();
        outState.putSerializable(MENU_ITEMS, menuModel);
    }

    private void signOutIfAppClosed(Bundle savedInstanceState) {
        // Signs out only when the bundle is non-null (a recreated activity), CommonUtils reports a
        // changed ID, and this is not the landing page. The menu is still restored from the
        // bundle.
        if (!CommonUtils.isCurrentIDEqualToPrevious() && savedInstanceState != null && !(this instanceof LandingPageActivity)) {
            signOutBecauseOfLowMemory();
            MenuItemList menuModel = (MenuItemList) savedInstanceState.getSerializable(MENU_ITEMS);
            MenuNavigator.getInstance().menu = menuModel;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cancels any visible overlay and builds a fresh default one, which also discards a custom
        // overlay set by setProgressOverlay.
        if (loadingOverlayDialog.isShowing())
            loadingOverlayDialog.cancel();

        createDefaultOverlayDialog();
    }

    public void navigateToNoAccessHomeActivity() {
        Intent intent = new Intent(this, HomeActivityBlockedOrGraceMember.class);
        startActivity(intent);
        // Finishing removes this activity, so back does not return to it.
        finish();
    }

    public void navigateToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Unlike navigateToNoAccessHomeActivity, this leaves the current activity running.
        intent.putExtra(IS_PROVIDER, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
