/*
 * Covers sign-in end to end against TestServer: the form reaching home, fingerprint enrolment
 * through the security settings screen, later fingerprint sign-ins, sign-out clearing the session,
 * lock-out after repeated wrong passwords, and the server's password rules. UI steps go through
 * Screens, while the password tests call ChangePasswordRequest directly and read its Result. A
 * change made that way is what causes the later fingerprint sign-in to be refused. Teardown waits
 * 2000 ms before the server stops.
 */
package ca.belletro.ab.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBiometricPrompt;

import app.menu.SessionPreferences;
import app.request.ChangePasswordRequest;
import app.session.UserSession;

import ca.belletro.ab.R;
import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.account.HostKeyStore;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

/** Sign in through the form, fingerprint enrolment and sign-in, sign out, wrong passwords and lock-out, password rules. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        Screens.settle(2000);
        TestServer.stop();
    }

    @Test
    public void signInThroughTheFormShowsHomeWithTheMembersIdCard() throws Exception {
        Activity home = Screens.signIn();
        assertTrue(home instanceof HomeActivity);
        for (String tab : new String[]{"home_tab_button", "alerts_tab_button", "account_tab_button", "menu_tab_button"}) {
            assertTrue(Screens.view(home, tab).isShown());
        }
        assertTrue(Screens.texts(home).containsAll(java.util.Arrays.asList("Jordan Lee", "Northwind Staff Plan", "55001", "100234567")));
        assertTrue(Screens.shows(home, "Submit a claim"));
        // The saved cards, the member's first.
        Screens.click(home, "save_cards_btn");
        // Screens.top is the fragment now on top; after save_cards_btn it is IdCardsFragment,
        // whose name field shows the signed-in member.
        assertEquals("IdCardsFragment", Screens.top(home).getClass().getSimpleName());
        assertEquals("Jordan Lee", ((android.widget.TextView) Screens.view(home, "name_field")).getText().toString());
    }

    @Test
    public void useFingerprintGoesThroughTheEnrolmentToHome() throws Exception {
        HostKeyStore.install();
        Activity landing = Screens.signInForm();
        Screens.clickText(landing, "Use fingerprint");
        // Use fingerprint opens the security settings screen for a result with request code 1, and
        // the test sends that result itself.
        IntentForResult settings = Shadows.shadowOf(landing).getNextStartedActivityForResult();
        assertEquals("android.settings.SECURITY_SETTINGS", settings.intent.getAction());
        assertEquals(1, settings.requestCode);

        // Sending RESULT_OK back with the same intent completes enrolment, after which
        // SessionPreferences reports enrolment and home opens.
        Shadows.shadowOf(landing).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Screens.settle(1000);
        assertTrue(SessionPreferences.isBiometricsEnrolled());
        Activity home = Screens.home(landing);
        assertTrue(Screens.shows(home, "Jordan Lee"));

        // The next sign-ins are by fingerprint: accepted, it goes on to home as the form's does;
        // with the password changed since, the refusal shows.
        assertTrue(Screens.shows(home = Screens.home(signOutAndInByFingerprint(home)), "Jordan Lee"));
        Result<ABCDataForm> changed = new Result<>();
        // The password is changed after enrolment, so the next fingerprint sign-in fails with the
        // wrong-password text.
        new ChangePasswordRequest(TestServer.PASSWORD, "Coverage2025", changed);
        changed.get();
        assertTrue(Screens.shows(signOutAndInByFingerprint(home), "The user name or password is not correct."));
    }

    /** Signs out from home, then taps Sign in and gives an accepted fingerprint: the sign-in screen. */
    private static Activity signOutAndInByFingerprint(Activity home) throws Exception {
        // No form is filled: after btn_sign_in the biometric prompt is answered successfully and
        // 2000 ms pass, and the sign-in screen is returned for the caller to check or follow to
        // home.
        Screens.click(home, "menu_tab_button");
        Screens.tap(home, "Sign out");
        Screens.clickDialog("OK");
        Activity landing = Screens.next(home);
        Screens.click(landing, "btn_sign_in");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Screens.settle(2000);
        return landing;
    }

    @Test
    public void signOutEndsTheSessionOnTheSignInScreen() throws Exception {
        Activity home = Screens.signIn();
        UserSession session = UserSession.getInstance();
        Screens.click(home, "menu_tab_button");
        Screens.tap(home, "Sign out");
        Screens.clickDialog("OK");

        // The session was captured before sign-out, so this checks that the same instance was
        // logged out.
        assertFalse(session.authState.loggedIn);
        Activity landing = Screens.next(home);
        assertTrue(landing instanceof LandingPageActivity);
        assertTrue(Screens.view(landing, "btn_sign_in").isShown());
        assertFalse(Screens.shows(landing, "Jordan Lee"));
    }

    @Test
    public void wrongPasswordsWarnThenLockTheAccountEvenForTheRightOne() throws Exception {
        Activity landing = Screens.launch();
        Screens.click(landing, "btn_sign_in");
        // Five wrong passwords and then the right one; after the fifth the account is locked, so
        // the correct sixth is still refused.
        String[] passwords = {"wrong1", "wrong2", "wrong3", "wrong4", "wrong5", TestServer.PASSWORD};
        for (int i = 0; i < passwords.length; i++) {
            Screens.type(landing, "username_edit_text", TestServer.USER);
            Screens.type(landing, "password_edit_text", passwords[i]);
            Screens.clickText(landing, "Sign in");
            // The generic text is checked on the first try and
            // alert_Login_error_invalid_credentials_4 on the fourth.
            if (i == 0) assertTrue(Screens.shows(landing, "The user name or password is not correct."));
            if (i == 3) assertTrue(Screens.shows(landing, landing.getString(R.string.alert_Login_error_invalid_credentials_4)));
        }
        assertTrue(Screens.shows(landing, landing.getString(R.string.alert_Login_error_invalid_credentials_5)));
        // No next screen opened, so the correct password did not get through.
        assertNull(Screens.next(landing));
    }

    @Test
    public void passwordChangeRefusesAWeakPasswordAndKeepsAGoodOne() throws Exception {
        // Signs in at the server level only; no activity is started.
        TestServer.signIn();
        Result<ABCDataForm> weak = new Result<>();
        new ChangePasswordRequest(TestServer.PASSWORD, "short", weak);
        // A five-character password breaks the eight-character minimum, and refusal() returns the
        // server's message.
        assertTrue(weak.refusal().startsWith("The new password must have at least 8 characters"));

        Result<ABCDataForm> good = new Result<>();
        new ChangePasswordRequest(TestServer.PASSWORD, "Coverage2025", good);
        good.get();
        // A sign-in with the new password, confirmed by get(), shows the change was kept.
        TestServer.signIn(TestServer.USER, "Coverage2025").get();
    }
}
