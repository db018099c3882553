/*
 * Walks the signed-in home screen's menus, checking each opened screen by its texts. It also
 * checks that Home and Back lead to the home text in HOME. A home activity rebuilt from its saved
 * state must still open its menu. The sign-in screen's provider lookup must ask for fine location
 * and then list provider types. Each test runs against a test server started before it and stopped
 * after it.
 */
package ca.belletro.ab.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Spinner;


import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ca.belletro.ab.Screens;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.TestServer;

/** The home screen's menu entries open their screens, and Home and Back return to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    /**
     * The home screen's greeting; seeing it is the test that the home screen is on top.
     */
    private static final String HOME = "What would you like to do today?";

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    private static void back(Activity activity) {
        // Each back settles so the previous screen is showing before the next check.
        activity.onBackPressed();
        Screens.settle(1000);
    }

    @Test
    public void entriesWithAndWithoutChildrenOpenTheirScreensAndHomeAndBackReturnHome() throws Exception {
        Activity home = Screens.signIn();

        // Claims lists its entries; recent claims loads the member's completed claims.
        Screens.tapRow(home, "Claims");
        assertTrue(Screens.shows(home, "Claim history"));
        Screens.tapRow(home, "Recent claims");
        assertTrue(Screens.shows(home, "Vision"));
        assertTrue(Screens.shows(home, "5002"));
        back(home);
        assertTrue(Screens.shows(home, "Claim history"));
        // The Home tab returns straight to the home screen from two levels down, without stepping
        // back.
        Screens.click(home, "home_tab_button");
        assertTrue(Screens.shows(home, HOME));
        assertFalse(Screens.shows(home, "Claim history"));

        // Dental's pages come from the server's dental menu; a page loads what it shows.
        Screens.tapRow(home, "Benefits");
        Screens.tapRow(home, "Dental");
        assertTrue(Screens.shows(home, "Used to date"));
        Screens.tapRow(home, "Coverage");
        assertTrue(Screens.shows(home, "Basic services"));
        back(home);
        assertTrue(Screens.shows(home, "Used to date"));
        Screens.click(home, "home_tab_button");
        assertTrue(Screens.shows(home, HOME));

        // Back from an account entry goes through its list to the home screen, not to the sign-out question.
        Screens.tapRow(home, "My account");
        Screens.tapRow(home, "Direct deposit");
        // The deposit account shows masked, with only its last three digits.
        assertTrue(Screens.shows(home, "****321"));
        back(home);
        back(home);
        assertTrue(Screens.shows(home, HOME));
        assertFalse(Screens.shows(home, "Direct deposit"));
    }

    @Test
    public void homeRecreatedFromItsSavedStateStillHasItsMenu() throws Exception {
        Activity home = Screens.signIn();
        Bundle saved = new Bundle();
        ((BaseActivity) home).onSaveInstanceState(saved);

        // A new instance of the same class, given the same intent, with the saved bundle passed
        // through setup.
        Activity recreated = Robolectric.buildActivity(home.getClass(), home.getIntent()).setup(saved).get();
        Screens.settle(1000);
        // Opens the rebuilt activity's menu tab first, then taps Claims in it.
        Screens.click(recreated, "menu_tab_button");
        Screens.tapRow(recreated, "Claims");
        assertTrue(Screens.shows(recreated, "Claim history"));
    }

    @Test
    public void signInScreensDirectBillLookupAsksForTheLocationThenListsTheProviderTypes() throws Exception {
        Activity landing = Screens.launch();
        Screens.click(landing, "find_direct_bill_provider_text");
        Activity lookup = Screens.next(landing);
        // The lookup's first requested permission must be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, Shadows.shadowOf(lookup).getLastRequestedPermission().requestedPermissions[0]);

        // -1 is PackageManager.PERMISSION_DENIED, so the types load with no location.
        lookup.onRequestPermissionsResult(1440, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        Screens.settle(1500);
        Spinner types = (Spinner) Screens.view(lookup, "provider_type");
        List<String> shown = new ArrayList<>();
        // Reads every item of the adapter, not just the one on show, and the failure message lists
        // them all.
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            shown.add(String.valueOf(types.getAdapter().getItem(i)));
        }
        assertTrue(shown.toString(), shown.contains("Dentists") && shown.contains("Pharmacies"));
    }
}
