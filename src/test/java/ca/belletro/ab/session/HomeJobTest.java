package ca.belletro.ab.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ca.belletro.ab.R;
import app.menu.VersionCheck;
import app.request.VersionCheckRequest;
import app.session.UserSession;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.session.views.activities.HomeActivity;

/** The home screen after the start's version check, sign-in and the plan's loading: its tabs and the member's ID card. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheTabsAndTheMembersIdCard() {
        Result<VersionCheck> version = new Result<>();
        new VersionCheckRequest(version);
        UserSession.getInstance().versionCheck = version.get();
        TestServer.signIn();
        Result<Void> plan = new Result<>();
        UserSession.getInstance().loadPlan(null, plan);
        plan.get();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        for (int tab : new int[]{R.id.home_tab_button, R.id.menu_tab_button, R.id.account_tab_button, R.id.alerts_tab_button}) {
            assertTrue(home.findViewById(tab).isShown());
        }
        assertTrue(home.findViewById(R.id.layout_id_card).isShown());
        assertEquals("Jordan Lee", text(home, R.id.name_field));
        assertEquals("Northwind Staff Plan", text(home, R.id.group_name_field));
        assertEquals("55001", text(home, R.id.group_field));
        assertEquals("100234567", text(home, R.id.policy_number_field));
    }
}
